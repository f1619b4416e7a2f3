/*
 * The analytics events of the Order page, each with its name.
 */
package o

/**
 * Each subclass is a singleton object carrying the fixed name string given to the constructor.
 * Because the class is sealed, a when over Event that covers all eleven objects needs no else
 * branch.
 */
sealed class Event(val name: String) {
    object NoneEvent : Event("none")
    object OtherEvent : Event("other")
    object ItemListEvent : Event("view_item_list")
    object SelectEvent : Event("select_item")
    object FeaturedEvent : Event("select_featured_item")
    object FavoritesEvent : Event("select_favourite")
    object PreviousEvent : Event("select_previous_order")
    object MenuEvent : Event("view_menu")
    object FavoritesSectionEvent : Event("view_favourites")
    object PreviousSectionEvent : Event("view_previous_orders")
    object FeaturedSectionEvent : Event("view_featured")
}
