/*
 * Checks that a menu group view holder shows an empty nested list when it is rebound to a group
 * with no products or submenus, whatever it showed before. The helper creates a holder for a view
 * type through MenuGroupAdapter, binds two rows in turn and returns the item count of the nested
 * menu_list adapter.
 */
package menu

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuGroupViewHolderTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * A latte product and a "Hot drinks" group that holds it, used as the earlier row's content.
     */
    private val latte = OrderMenuProduct("latte", TranslationDTO("Caffè Latte"))
    private val hot = OrderMenuViewData(2, TranslationDTO("Hot drinks"), listOf(latte))

    private fun rebound(viewType: Int, first: OrderMenuViewData, second: OrderMenuViewData): Int {
        val holder = MenuGroupAdapter().onCreateViewHolder(parent, viewType)
        holder.bind(first)
        holder.bind(second)
        // The nested list must have an adapter after bind. Its item count is how many entries the
        // row shows.
        return holder.itemView.requireViewById<RecyclerView>(R.id.menu_list).adapter!!.itemCount
    }

    @Test
    fun aRecycledRowListsNothingOfTheRowBoundBefore() {
        // Both cases end with a Seasonal row that has no content. The first follows a row with a
        // product, and the second follows a row with a submenu.
        assertEquals(0, rebound(3, OrderMenuViewData(1, TranslationDTO("Drinks"), listOf(latte)), OrderMenuViewData(3, TranslationDTO("Seasonal"))))
        assertEquals(0, rebound(1, OrderMenuViewData(1, TranslationDTO("Drinks"), subMenus = listOf(hot)), OrderMenuViewData(3, TranslationDTO("Seasonal"))))
    }
}
