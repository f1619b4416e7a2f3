/*
 * Converts dp and sp values to pixels using the display metrics of the given resources.
 */
package o;

import android.content.res.Resources;

public final class DensityUtils {
    public static float dpToPx(Resources resources, float f) {
        // The added 0.5 rounds a later int cast: 10 dp at density 2.0 gives 20.5, which truncates
        // to 20.
        return (f * resources.getDisplayMetrics().density) + 0.5f;
    }

    public static float spToPx(Resources resources, float f) {
        return f * resources.getDisplayMetrics().scaledDensity;
    }
}
