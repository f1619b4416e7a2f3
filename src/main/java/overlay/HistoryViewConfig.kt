/*
 * Formats the dates and dollar amounts of the history in the user's locale: a date as its time
 * of day (TIME) or as a day (DATE).
 */
package overlay

import android.content.Context
import java.math.BigDecimal
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date

object HistoryViewConfig {
    enum class DateStyle { TIME, DATE }

    fun formatDate(date: Date?, style: DateStyle): CharSequence? = date?.let {
        (if (style == DateStyle.TIME) DateFormat.getTimeInstance(DateFormat.SHORT) else DateFormat.getDateInstance(DateFormat.MEDIUM)).format(it)
    }

    fun formatAmount(context: Context, amount: BigDecimal?): CharSequence? =
        amount?.let { NumberFormat.getCurrencyInstance(context.resources.configuration.locales[0]).format(it) }
}
