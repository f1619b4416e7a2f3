/*
 * Binds the amount summary layout: its rows, subtitle, the container shown when enabled, and the
 * container of its items.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.emea.R

/**
 * Finds each view of the inflated layout once, at construction, with requireViewById, which throws
 * if an id is absent, so a mismatched layout fails at inflation. SummaryView fills these fields.
 */
class SummaryBinding(val root: View) {
    val appConfig: SummaryItemView = root.requireViewById(R.id.prediction_label)
    val detailRow: SummaryItemView = root.requireViewById(R.id.prediction_detail)
    val hintRow: SummaryItemView = root.requireViewById(R.id.prediction_hint)
    val codeRow: SummaryItemView = root.requireViewById(R.id.prediction_code)
    val titleRow: SummaryItemView = root.requireViewById(R.id.prediction_title)
    val titleText: TextView = root.requireViewById(R.id.prediction_subtitle)
    val enabledContainer: View = root.requireViewById(R.id.prediction_enabled)
    val itemsContainer: ViewGroup = root.requireViewById(R.id.prediction_items)

    companion object {
        // Inflates without attaching, then adds the view to parent itself when attach is true, so
        // the returned root is always the inflated layout and never parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            SummaryBinding(inflater.inflate(R.layout.prediction_view, parent, false).also { if (attach) parent.addView(it) })
    }
}
