/*
 * A purchase as analytics events describe it.
 */
package o

data class Purchase(val currency: String?, val value: Double?, val items: List<Item>)
