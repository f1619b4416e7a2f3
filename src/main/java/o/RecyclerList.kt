/*
 * A RecyclerView with its row holder base (Holder), linear layout manager (LinearManager) and
 * scroll listener (ScrollListener, told of scrolls with this view).
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class RecyclerList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    open class Holder(view: View) : RecyclerView.ViewHolder(view)

    open class LinearManager(context: Context) : LinearLayoutManager(context)

    abstract class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
            onScrolled(recyclerView as RecyclerList, dx, dy)

        open fun onScrolled(recyclerView: RecyclerList, dx: Int, dy: Int) {}
    }
}
