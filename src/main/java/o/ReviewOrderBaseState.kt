/*
 * The review-order state without stores: loading, error and the order format.
 */
package o

data class ReviewOrderBaseState(val loading: Boolean, val error: ErrorSink<Throwable>, val format: WalletConstants.BillingAddressFormat)
