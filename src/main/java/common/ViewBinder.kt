/*
 * Binds the receipt fragment's root view.
 */
package common

import android.view.View
import o.ReceiptBinding

object ViewBinder {
    fun bind(view: View): Any = ReceiptBinding(view)
}
