/*
 * A list adapter over the given items whose rows are the recycler's own holders.
 */
package o

abstract class ItemListAdapter<ITEM>(items: List<ITEM>) :
    ItemsAdapter<ITEM, RecyclerList.Holder>(items)
