/*
 * A product as analytics events describe it.
 */
package o

data class Item(
    val id: String?,
    val name: String?,
    val brand: String? = null,
    val category: String? = null,
    val category2: String? = null,
    val category3: String? = null,
    val variant: String? = null,
    val price: Double? = null,
)
