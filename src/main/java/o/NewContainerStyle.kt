/*
 * The style set on a payment form's input container.
 */
package o

class NewContainerStyle
