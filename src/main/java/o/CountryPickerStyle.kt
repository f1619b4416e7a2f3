/*
 * The style of a payment form's country picker.
 */
package o

class CountryPickerStyle
