/*
 * The base of a list item type; T names the item type itself.
 */
package o

open class AdapterItem<T>
