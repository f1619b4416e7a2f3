/*
 * Handles the styling steps of a payment form: preparing its country picker, applying a
 * container style and applying a font weight, each answering through its callback.
 */
package o

interface PaymentFormStyler {
    fun prepare(onCancel: () -> Unit, onSelect: (NewContainerStyle, CountryPickerStyle) -> Unit)

    fun applyStyle(style: NewContainerStyle, otherStyle: CurrentContainerStyle, onResult: (BillingAddressDetailsStyle) -> Unit)

    fun applyWeight(weight: FontWeight, enabled: Boolean, onResult: (LightFontWeight) -> Unit)
}
