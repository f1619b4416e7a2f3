/*
 * A font weight of a payment form.
 */
package o

class FontWeight
