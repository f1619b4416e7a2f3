/*
 * Told of a tap on a store row, with the row's NearbyStoreViewData.
 */
package o

typealias StoreActionSubscriber = app.ListRow.ClickListener
