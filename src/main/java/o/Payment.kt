/*
 * A payment as analytics events describe it.
 */
package o

data class Payment(val currency: String?, val paymentType: String?, val value: Double?, val items: List<Item>)
