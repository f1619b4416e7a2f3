/*
 * Binds the receipt layout: the entry's title, subtitle and detail, its date, its dollar amount or
 * stars, and its metadata lines.
 */
package o

import android.view.View
import android.widget.TextView
import com.jaldara.emea.R

class ReceiptBinding(private val root: View) : BindingProvider {
    val title: TextView = root.requireViewById(R.id.receipt_title)
    val subtitle: TextView = root.requireViewById(R.id.receipt_subtitle)
    val detail: TextView = root.requireViewById(R.id.receipt_detail)
    val date: TextView = root.requireViewById(R.id.receipt_date)
    val amount: TextView = root.requireViewById(R.id.receipt_amount)
    val metadata: TextView = root.requireViewById(R.id.receipt_metadata)

    override fun getRoot(): View = root
}
