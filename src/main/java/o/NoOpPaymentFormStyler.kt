/*
 * No-op style handler that satisfies PaymentFormStyler for callers that need one.
 */
package o

/** Implementation of [PaymentFormStyler] that does nothing. */
class NoOpPaymentFormStyler : PaymentFormStyler {
    /**
     * onCancel and onSelect are never called, so nothing waiting on them receives a result.
     */
    override fun prepare(onCancel: () -> Unit, onSelect: (NewContainerStyle, CountryPickerStyle) -> Unit) {

    }

    override fun applyStyle(style: NewContainerStyle, otherStyle: CurrentContainerStyle, onResult: (BillingAddressDetailsStyle) -> Unit) {

    }

    override fun applyWeight(weight: FontWeight, enabled: Boolean, onResult: (LightFontWeight) -> Unit) {

    }
}
