/*
 * The changes a store update made to the store list.
 */
package o

typealias StoreUpdateResult = androidx.recyclerview.widget.DiffUtil.DiffResult
