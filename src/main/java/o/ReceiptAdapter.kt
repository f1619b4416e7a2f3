/*
 * Lists the previous-orders rows: text rows for the header, summary and order groups, a line for
 * the divider, and ReceiptProductViewHolder rows for products, whose "ready" and "in progress"
 * labels follow the receipt checks. Taps on product rows go to the listener.
 */
package o

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.R
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData

class ReceiptAdapter(private val listener: ReceiptListener?) : RecyclerView.Adapter<BaseViewHolder<PreviousOrderViewData>>() {
    /**
     * Replaced only through setRows, which swaps in the whole list.
     */
    var rows: List<PreviousOrderViewData> = emptyList()
        private set

    fun setRows(rows: List<PreviousOrderViewData>) {
        this.rows = rows
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * These numbers must match the branches in onCreateViewHolder: 1 is a product row, 2 the
     * divider, and 0 any other row (header, summary, group).
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is ReceiptProductViewData -> 1
        PreviousOrderViewData.Divider -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreviousOrderViewData> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ReceiptProductViewHolder(RootBinding.inflate(inflater, parent, false), listener, true, true)
            2 -> object : BaseViewHolder<PreviousOrderViewData>(inflater.inflate(R.layout.order_divider, parent, false)) {}
            else -> TextRow(inflater.inflate(R.layout.order_text_row, parent, false) as TextView)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PreviousOrderViewData>, position: Int) {
        val row = rows[position]
        // The label visibility below is set after bind, on each bind.
        holder.bind(row)
        if (holder is ReceiptProductViewHolder) {
            // Set on every bind, because a recycled holder still shows the previous row's label
            // state.
            holder.binding.ready.setVisibleIf(ReceiptPresenceCheck(row)::invoke)
            holder.binding.pending.setVisibleIf(ReceiptEmptyCheck(row)::invoke)
        }
    }

    interface ReceiptListener {
        fun onReceiptClicked(data: ReceiptProductViewData)

        fun onSelectClicked(data: ReceiptProductViewData)

        fun onRemoveClicked(data: ReceiptProductViewData)
    }

    private class TextRow(private val text: TextView) : BaseViewHolder<PreviousOrderViewData>(text) {
        override fun bind(data: PreviousOrderViewData) {
            // Header and any other row that reaches this holder without being a Group or a Summary
            // fall to the else branch and show the previous-orders string.
            text.text = when (data) {
                is PreviousOrderViewData.Group -> "${data.timestamp} · ${data.bounds}"
                is PreviousOrderViewData.Summary -> data.text
                else -> text.context.getString(R.string.previous_orders)
            }
            // Both weights are set, because a recycled header view would otherwise stay bold for a
            // group or summary row.
            text.setTypeface(null, if (data is PreviousOrderViewData.Header) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
