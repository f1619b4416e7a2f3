/*
 * The style of a payment form's billing address details.
 */
package o

class BillingAddressDetailsStyle
