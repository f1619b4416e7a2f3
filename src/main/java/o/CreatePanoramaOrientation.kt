/*
 * Builds a PanoramaOrientation, passing the loading flag, error sink and format through unchanged.
 */
package o

internal fun createPanoramaOrientation(loading: Boolean, error: ErrorSink<Throwable>, format: WalletConstants.BillingAddressFormat) =
    PanoramaOrientation(loading, error, format)
