/*
 * Gives, as a zero-argument Boolean function, whether a ReceiptProductViewData is ready, has a
 * payment other than "TBC" and has completed text; any other data type makes the cast throw.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ReceiptPresenceCheck(private val data : PreviousOrderViewData) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = evaluate()

    fun evaluate() : Boolean = (this.data as PreviousOrderViewData.ReceiptProductViewData).run {
        // Any single failed condition yields false.
        if (this.isReady && !this.payment.equals("TBC")) this.completed.value.isNotEmpty() else false
    }
}
