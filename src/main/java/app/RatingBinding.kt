/*
 * Binds the rating layout: the value and, under it, its title.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.emea.R

/**
 * Both views are looked up once, at construction; requireViewById throws if rating_value or
 * rating_title is missing under root.
 */
class RatingBinding(val root: View) {
    val value: TextView = root.requireViewById(R.id.rating_value)
    val title: TextView = root.requireViewById(R.id.rating_title)

    companion object {
        // Always inflates without attaching, so the parent still supplies layout params, then adds
        // the view itself only when attach is true.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            RatingBinding(inflater.inflate(R.layout.rating_view, parent, false).also { if (attach) parent.addView(it) })
    }
}
