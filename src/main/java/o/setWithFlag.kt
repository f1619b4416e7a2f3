/*
 * No-op style handler that satisfies setSearchItemStyle for callers that need one.
 */
package o

/** Implementation of [setSearchItemStyle] that does nothing. */
class setWithFlag : setSearchItemStyle {
    /**
     * onCancel and onSelect are never called, so nothing waiting on them receives a result.
     */
    override fun prepare(onCancel: () -> Unit, onSelect: (setInputComponentsContainerStyle, CountryPickerStyle) -> Unit) {

    }

    override fun applyStyle(style: setInputComponentsContainerStyle, otherStyle: getInputComponentsContainerStyle, onResult: (getBillingAddressDetailsStyle) -> Unit) {

    }

    override fun applyWeight(weight: getFontWeight, enabled: Boolean, onResult: (light) -> Unit) {

    }
}
