// Fills the scroller's fling spline tables: the distance reached and the time taken at each of
// `samples` equal steps, with inflexion 0.35 and start and end tensions 0.5 and 1.
package app

import kotlin.math.abs

object FlingTables {
    private const val INFLEXION = 0.35f
    private const val START_TENSION = 0.5f
    /**
     * P1 = 0.5 × 0.35 = 0.175 and P2 = 1 − 1 × 0.65 = 0.35, the inner control points of the time
     * curve.
     */
    private const val P1 = START_TENSION * INFLEXION
    private const val END_TENSION = 1f
    private const val P2 = 1f - END_TENSION * (1f - INFLEXION)

    /**
     * Both arrays need samples + 1 slots, because the last index is set to 1 after the loop.
     */
    fun fill(positions: FloatArray, times: FloatArray, samples: Int) {
        // The lower bounds carry over between samples: alpha grows with i, so each search starts
        // at the previous root.
        var xMin = 0f
        var yMin = 0f
        for (i in 0 until samples) {
            val alpha = i.toFloat() / samples
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                // Bisects x in [xMin, 1] until the time curve tx is within 1e-5 of alpha; the
                // position curve is then read at that x.
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1f - x) * START_TENSION + x) + x * x * x
            var yMax = 1f
            var y: Float
            // The same search on the position curve; the time curve read at the root gives
            // times[i].
            while (true) {
                y = yMin + (yMax - yMin) / 2f
                coef = 3f * y * (1f - y)
                val dy = coef * ((1f - y) * START_TENSION + y) + y * y * y
                if (abs(dy - alpha) < 1e-5f) break
                if (dy > alpha) yMax = y else yMin = y
            }
            times[i] = coef * ((1f - y) * P1 + y * P2) + y * y * y
        }
        positions[samples] = 1f
        times[samples] = 1f
    }
}
