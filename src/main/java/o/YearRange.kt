/*
 * Supplies year strings, newest first, from next year down to 1900.
 */
package o

import java.util.Calendar

object YearRange{
    /**
     * Computed once on first access and exposed to Java as a static.
     */
    @JvmStatic
    val years: List<String> = (Calendar.getInstance().get(Calendar.YEAR)+1).downTo(1900).map{it.toString()}.toList()
}
