/*
 * A card of the home dashboard: its type, its view, and what it does when it is taken off.
 */
package common

import android.view.View

interface DashboardCard {
    fun cardType(): DashboardCardType
    fun cardView(): View?
    fun onRemoved()
}
