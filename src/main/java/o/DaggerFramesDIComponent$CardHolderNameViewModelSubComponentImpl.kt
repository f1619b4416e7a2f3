/*
 * A RecyclerView with its row holder base (bcccc00630063), linear layout manager (onTransact) and
 * scroll listener (bcc00630063c0063, told of scrolls with this view). The LinearLayoutManager
 * extensions below give its last wholly shown position and its item count.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class `DaggerFramesDIComponent$CardHolderNameViewModelSubComponentImpl` @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    open class bcccc00630063(view: View) : RecyclerView.ViewHolder(view)

    open class onTransact(context: Context) : LinearLayoutManager(context)

    abstract class bcc00630063c0063 : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
            onScrolled(recyclerView as `DaggerFramesDIComponent$CardHolderNameViewModelSubComponentImpl`, dx, dy)

        open fun onScrolled(recyclerView: `DaggerFramesDIComponent$CardHolderNameViewModelSubComponentImpl`, dx: Int, dy: Int) {}
    }

    fun b006300630063c0063c(listener: bcc00630063c0063) = addOnScrollListener(listener)

    fun bcc0063cc0063(): RecyclerView.LayoutManager? = layoutManager
}

fun LinearLayoutManager.asBinder() = findLastCompletelyVisibleItemPosition()

fun LinearLayoutManager.bcccc00630063() = itemCount
