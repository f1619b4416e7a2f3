/*
 * Writes amounts as money in the user's locale and numbers with a fixed count of decimals.
 */
package o

import android.content.Context
import app.PointsFormatter
import overlay.HistoryViewConfig

object DistanceFormatter {
    fun format(context: Context, amount: Double): String = HistoryViewConfig.formatAmount(context, amount.toBigDecimal()).toString()

    fun formatDecimal(value: Float, decimals: Int): String = PointsFormatter.format(value, decimals)
}
