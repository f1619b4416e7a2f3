/*
 * The review-order state with stores: loading, error, the nearby stores (the one ordered from
 * marked), the order format and the payment methods.
 */
package o

data class ReviewOrderState(
    val loading: Boolean,
    val error: ErrorSink<Throwable>,
    val stores: List<StoreListItem>,
    val format: WalletConstants.BillingAddressFormat,
    val paymentMethods: PaymentMethods,
)
