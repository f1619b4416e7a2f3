/*
 * A list of rich-content carousel items, each shown as a card with its title; a tap on one is
 * reported to the listener.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

class RichContentCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    fun interface CarouselItemListener {
        fun onCarouselItemClick(item: RichContentCarouselItem)
    }

    var listener: CarouselItemListener? = null

    init {
        orientation = VERTICAL
    }

    fun show(items: List<RichContentCarouselItem>) {
        removeAllViews()
        items.forEach { item ->
            val card = LayoutInflater.from(context).inflate(R.layout.dashboard_card, this, false) as TextView
            card.text = item.title
            card.setOnClickListener { listener?.onCarouselItemClick(item) }
            addView(card)
        }
    }
}
