// The index of an item in a lazy list's data.
package o

data class ItemIndex(val index: Int)
