/*
 * Builds a ReviewOrderBaseState, passing the loading flag, error sink and format through unchanged.
 */
package o

internal fun createReviewOrderBaseState(loading: Boolean, error: ErrorSink<Throwable>, format: WalletConstants.BillingAddressFormat) =
    ReviewOrderBaseState(loading, error, format)
