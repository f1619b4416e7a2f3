/*
 * Turns the response's stores into list items and hands them to a ReviewOrderState with the other
 * arguments unchanged.
 */
package o

internal fun createReviewOrderState(
    loading: Boolean,
    error: ErrorSink<Throwable>,
    response: NearbyStoresResponse,
    format: WalletConstants.BillingAddressFormat,
    paymentMethods: PaymentMethods
): ReviewOrderState {
    // Every store is paired with the same id, which is null when the format has no nearbyStore.
    val items = response.stores.map { item ->
        item to format.nearbyStore?.id
    }.map { it.first.toListItem(it.second) }
    return ReviewOrderState(loading, error, items, format, paymentMethods)
}
