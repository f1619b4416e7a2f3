/*
 * Renders one previous-order receipt row and forwards its taps to an optional listener. bind casts
 * the item, then bindReceipt fills text, colors, visibility and images. A row counts as empty when
 * its status is "TBC" or its note text is blank; empty rows get placeholder text, a disabled color
 * and no actions. Tap handlers are attached only when actions are enabled and the row is not
 * empty.
 */
package o

import com.jaldara.emea.R
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData

class ReceiptProductViewHolder(
    val binding: RootBinding,
    private var listener: ReceiptAdapter.ReceiptListener?,
    private val watermarkEnabled: Boolean,
    private val actionsEnabled: Boolean
) : BaseViewHolder<PreviousOrderViewData>(binding.root) {

    override fun bind(data: PreviousOrderViewData) {
        // The cast throws for any other PreviousOrderViewData variant, so only receipt-product
        // items may be routed to this holder.
        bindReceipt(data as PreviousOrderViewData.ReceiptProductViewData)
    }

    private fun bindReceipt(data: PreviousOrderViewData.ReceiptProductViewData) = with(binding.footer) {
        title.setTextColor(
            itemView.context.getColor(
                if (data.status == "TBC" || data.note.text.isEmpty()) R.color.textDisabled else R.color.textPrimary
            )
        )
        title.text = if (data.status == "TBC" || data.note.text.isEmpty()) itemView.context.getString(R.string.noValue) else data.note.text
        duration.text = data.title
        duration.setVisibleIf { data.isDurationVisible }
        action.setVisibleIf { data.isActionVisible }
        // Empty rows show the hint pushed down one line by the leading newline.
        action.text = if (data.status == "TBC" || data.note.text.isEmpty()) "\n" + itemView.context.getString(R.string.receiptHint) else data.description
        bindIcon(data.isSelected)
        watermark.setVisibleIf { watermarkEnabled && actionsEnabled && data.status != "TBC" && data.note.text.isNotEmpty() }
        // The placeholder follows imageUrl, not the note, so a row with a note but no URL still
        // shows the placeholder.
        ImageLoader.with(icon.context).load(if (data.status == "TBC" || data.imageUrl.isEmpty()) R.drawable.placeholderImage else data.imageUrl).into(icon)
        if (actionsEnabled && data.status != "TBC" && data.note.text.isNotEmpty()) {
            chevron.setVisible()
            chevron.setOnClickListener { onChevronClick(data) }
            watermark.setOnClickListener { onWatermarkClick(data) }
            remove.setOnClickListener { onRemoveButtonClick(data) }
        } else {
            chevron.setGone()
            // Clicks are consumed without an action
            remove.setOnClickListener { }
        }
    }

    private fun bindIcon(isSelected: Boolean) {
        // The checked or unchecked image is loaded even while the watermark is hidden.
        ImageLoader.with(binding.footer.watermark.context).load(if (isSelected) R.drawable.iconChecked else R.drawable.iconUnchecked).into(binding.footer.watermark)
    }

    private fun onChevronClick(data: PreviousOrderViewData.ReceiptProductViewData) {
        // With a null listener, taps do nothing.
        listener?.onReceiptClicked(data)
    }

    private fun onWatermarkClick(data: PreviousOrderViewData.ReceiptProductViewData) {
        listener?.onSelectClicked(data)
    }

    private fun onRemoveButtonClick(data: PreviousOrderViewData.ReceiptProductViewData) {
        listener?.onRemoveClicked(data)
    }
}
