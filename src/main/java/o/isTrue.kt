/*
 * True only for a Boolean that is true; null counts as false.
 */
package o

fun Boolean?.isTrue(): Boolean = this == true
