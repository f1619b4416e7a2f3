/*
 * Describes one selected product by id, size and options; copies are returned rather than changed
 * in place.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.ProductSize
import overlay.ProductOption

data class ProductSelection(
    @JvmField val id: String,
    val size: ProductSize,
    val options: List<ProductOption>,
) {
    /**
     * Only the options change, each normalized in order; id and size are kept.
     */
    fun withNormalizedOptions(): ProductSelection = this.copy(
        options = this.options.map { it.normalized() },
    )

    override fun toString(): String =
        "flat(onGetStatsCompleted=$id, b006300630063c0063c=$size, IPackageStatsObserver=$options)"
}
