/*
 * Writes a point value with a fixed number of decimals in the user's locale.
 */
package app

import java.text.NumberFormat

object PointsFormatter {
    fun format(points: Float, decimals: Int): String = NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = decimals
        maximumFractionDigits = decimals
    }.format(points)
}
