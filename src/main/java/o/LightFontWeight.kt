/*
 * The light font weight of a payment form.
 */
package o

class LightFontWeight
