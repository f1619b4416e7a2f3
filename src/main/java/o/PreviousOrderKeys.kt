/*
 * What the previous-orders list compares and shows: a chosen product's id and option names, an
 * ordered customisation's name, and an amount with two decimals ("-" when there is none).
 */
package o

import app.ProductSelection
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import java.util.Locale
import overlay.ProductOption

val ProductSelection.productId: ProductId get() = ProductId(id)

fun ProductOption.toDisplayName(): String = name.translatedText()

fun ProductCustomisationDTO.toKey(): String = title.translatedText()

fun Float?.toFormatted(): String = if (this == null) "-" else String.format(Locale.US, "%.2f", this)
