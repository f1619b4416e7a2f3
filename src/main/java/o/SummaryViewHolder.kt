/*
 * The holders of the order summary rows, each showing its kind of OrderSummaryItem; the actions
 * row hands Remove and Duplicate of its cart product to the item's onAction.
 */
package o

import android.view.View
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.DuplicateByCartId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.RemoveByCartId

sealed class SummaryViewHolder(view: View) : BaseViewHolder<OrderSummaryItem>(view) {
    class QuadTextHolder(private val binding: QuadTextBinding) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) = with(data as OrderSummaryItem.QuadTextItem) {
            binding.title.text = title
            binding.detail.text = detail
            binding.quantity.text = quantity
            binding.price.text = price
        }
    }

    class SummaryLineHolder(private val binding: ActionItemHolder) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) = with(data as OrderSummaryItem.ActionItem) {
            binding.remove.setOnClickListener { onAction(RemoveByCartId(cartId)) }
            binding.duplicate.setOnClickListener { onAction(DuplicateByCartId(cartId)) }
        }
    }

    class BuilderItemHolder(private val binding: BuilderHolder) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) {
            binding.store.text = (data as OrderSummaryItem.MarkerCopy).store
        }
    }

    class FrameTextHolder(private val binding: FrameTextBinding) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) {
            binding.text.text = (data as OrderSummaryItem.FrameTextItem).text
        }
    }
}
