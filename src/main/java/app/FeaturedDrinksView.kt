/*
 * Builds the featured drinks menu section when it is constructed. It creates a product list from
 * the first view data entry that has products, forwards each selection to both the caller and the
 * event emitter, and attaches the list as the section's view.
 */
package app

import android.view.View
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

public class FeaturedDrinksView(
    eventEmitter: MenuEventEmitter,
    viewData: List<OrderMenuViewData>,
    onProductSelected: (product: OrderMenuProduct) -> Unit
) : MenuSection(eventEmitter) {
    // display type of this section
    private val featuredType: MenuDisplayType = MenuDisplayType.FEATURED_DRINKS

    init {

        // Nothing is built when the emitter has no context, so attachView is never called in that
        // case.
        eventEmitter.context?.run {

            // setup the view
            ProductListView(this).apply {
                // initialise the callbacks
                setOnProductSelected { product ->
                    onProductSelected(product)
                    // Records the product id with the emitter after the caller's callback has run.
                    eventEmitter.addProduct(product.productId())
                }

                // configure with the first entry that has products
                viewData
                        .firstOrNull {
                            // Entries with null or empty products are skipped. If no entry
                            // qualifies, the title and data are never set, but the list is still
                            // attached.
                            it.products() != null &&
                                    it.products()!!.isNotEmpty()
                        }?.run {
                            setTitle(this.heading().text())
                            setViewData(this.products()!!)
                        }

                // use as the view
                (this as View).let { attachView(it) }
            }
        }
    }

    override fun getDisplayType() = featuredType

    /**
     * No refresh functionality
     */
    override fun refresh() {}
}
