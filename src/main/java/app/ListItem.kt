/*
 * An item of a card list: a Group holds the coupons shown in one card's inner list.
 */
package app

import model.CouponItem

sealed class ListItem {
    data class Group(val items: List<CouponItem>) : ListItem()
}
