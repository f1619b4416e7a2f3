/*
 * The recycler view of the store list.
 */
package o

typealias RecyclerListView = androidx.recyclerview.widget.RecyclerView
