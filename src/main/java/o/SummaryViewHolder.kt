/*
 * The holders of the order summary rows, each showing its kind of OrderSummaryItem; the actions
 * row hands Remove and Duplicate of its cart product to the item's onAction.
 */
package o

import android.view.View
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.DuplicateByCartId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.RemoveByCartId

/**
 * Gives each of the four row bindings its own holder. Each bind casts the item to the row type its
 * holder was built for, so the adapter must pair items and holders by kind or the cast throws
 * ClassCastException.
 */
sealed class SummaryViewHolder(view: View) : BaseViewHolder<OrderSummaryItem>(view) {
    class ProductHolder(private val binding: ProductRowBinding) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) = with(data as OrderSummaryItem.ProductRow) {
            binding.title.text = title
            binding.detail.text = detail
            binding.quantity.text = quantity
            binding.price.text = price
        }
    }

    class ActionsHolder(private val binding: ActionsRowBinding) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) = with(data as OrderSummaryItem.ActionsRow) {
            // Each bind replaces both click listeners, so a recycled holder acts on the cartId of
            // the item it now shows and passes RemoveByCartId or DuplicateByCartId to that item's
            // onAction.
            binding.remove.setOnClickListener { onAction(RemoveByCartId(cartId)) }
            binding.duplicate.setOnClickListener { onAction(DuplicateByCartId(cartId)) }
        }
    }

    class StoreHolder(private val binding: StoreRowBinding) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) {
            // The store row's root is its single TextView, so this text fills the whole row.
            binding.store.text = (data as OrderSummaryItem.StoreRow).store
        }
    }

    class TotalHolder(private val binding: TotalRowBinding) : SummaryViewHolder(binding.root) {
        override fun bind(data: OrderSummaryItem) {
            binding.text.text = (data as OrderSummaryItem.TotalRow).text
        }
    }
}
