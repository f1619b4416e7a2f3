/*
 * The style read from a payment form's input container.
 */
package o

class CurrentContainerStyle
