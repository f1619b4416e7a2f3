/*
 * Wraps a receipt check as a zero-argument Boolean function; invoke delegates to checkReceipt,
 * which needs a ReceiptProductViewData or the cast throws.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ReceiptEmptyCheck(private val data : PreviousOrderViewData) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke() : Boolean = checkReceipt()

    /** True unless the receipt has no items, its payment is not "TBC" and its completed value is not empty. */
    fun checkReceipt() : Boolean = (data as PreviousOrderViewData.ReceiptProductViewData).run {
        // Example: empty items with payment "TBC" still gives true.
        items.isNotEmpty() || payment == "TBC" || completed.value.isEmpty()
    }
}
