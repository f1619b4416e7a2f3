/*
 * StyleProvider combines StyleSource and StyleValues, and its factory picks the implementation.
 */
package app

import o.DefaultCountryPickerStyle
import o.DefaultPaymentFormTheme
import o.HeaderTitleConstants

interface StyleProvider : StyleSource, StyleValues {

    companion object StyleFactory {
        // Without header constants only the country picker style is used.
        fun create(style: TaskLogger, constants: HeaderTitleConstants?): StyleProvider {
            return constants?.let {
                    // The theme wraps a country picker style built from the same logger.
                    DefaultPaymentFormTheme(
                        it, DefaultCountryPickerStyle(style), style
                    ) as StyleProvider
                } ?: DefaultCountryPickerStyle(style)
        }
    }
}
