/*
 * A completed transaction as analytics events describe it.
 */
package o

data class Transaction(
    val transactionId: String?,
    val tax: Double?,
    val value: Double?,
    val currency: String?,
    val coupon: String?,
    val items: List<Item>,
)
