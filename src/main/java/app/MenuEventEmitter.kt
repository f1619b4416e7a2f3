/*
 * What a menu section reports to its page: the context to build views in (none once the page is
 * gone) and the products picked.
 */
package app

import android.content.Context
import com.jaldara.emea.order_kmm.data.vo.ProductId

interface MenuEventEmitter {
    val context: Context?

    fun addProduct(productId: ProductId)
}
