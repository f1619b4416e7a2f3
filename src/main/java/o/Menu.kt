/*
 * The heading of the Order page's menu: the store it is ordered from and the market.
 */
package o

data class Menu(val storeName: String, val marketName: String?)
