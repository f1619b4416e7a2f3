/*
 * Turns nullable values into the forms the history rows test and show.
 */
package overlay

import java.math.BigDecimal
import java.math.RoundingMode

object BooleanHelper {
    fun emptyToNull(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    fun isTrue(value: Boolean?): Boolean = value == true

    fun toCurrencyValue(amount: Double?): BigDecimal? = amount?.let { BigDecimal.valueOf(it).setScale(2, RoundingMode.HALF_UP) }

    fun orMinusOne(value: Int?): Int = value ?: -1
}
