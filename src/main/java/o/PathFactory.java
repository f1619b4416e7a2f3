/*
 * Wraps a new PathMeasure in a PathMeasureWrapper, returned as PathWrapper.
 */
package o;

import android.graphics.PathMeasure;

public final class PathFactory
{
    public static final PathWrapper create() {
        return (PathWrapper) new PathMeasureWrapper(new PathMeasure());
    }
}
