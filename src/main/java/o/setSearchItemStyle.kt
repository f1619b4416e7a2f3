/*
 * Handles the styling steps of a payment form: preparing its country picker, applying a
 * container style and applying a font weight, each answering through its callback.
 */
package o

interface setSearchItemStyle {
    fun prepare(onCancel: () -> Unit, onSelect: (setInputComponentsContainerStyle, CountryPickerStyle) -> Unit)

    fun applyStyle(style: setInputComponentsContainerStyle, otherStyle: getInputComponentsContainerStyle, onResult: (getBillingAddressDetailsStyle) -> Unit)

    fun applyWeight(weight: getFontWeight, enabled: Boolean, onResult: (light) -> Unit)
}
