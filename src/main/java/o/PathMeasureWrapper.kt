// A PathWrapper over the platform PathMeasure.
package o

import android.graphics.PathMeasure

class PathMeasureWrapper(val pathMeasure: PathMeasure) : PathWrapper
