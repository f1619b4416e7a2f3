/*
 * A list of products as analytics events describe it.
 */
package o

data class ItemList(val id: String?, val name: String?, val items: List<Item>)
