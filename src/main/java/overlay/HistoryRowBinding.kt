/*
 * Binds the history row layout: the avatar, the status, detail and date texts, the amount (title),
 * the stars view and the points icon.
 */
package overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.RatingView

class HistoryRowBinding(val root: View) {
    val avatarImage: ImageView = root.requireViewById(R.id.history_avatar)
    val statusText: TextView = root.requireViewById(R.id.history_status)
    val detailText: TextView = root.requireViewById(R.id.history_detail)
    val dateText: TextView = root.requireViewById(R.id.history_date)
    val titleText: TextView = root.requireViewById(R.id.history_amount)
    val starsView: RatingView = root.requireViewById(R.id.history_stars)
    val pointsIcon: View = root.requireViewById(R.id.history_points_icon)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            HistoryRowBinding(inflater.inflate(R.layout.history_row, parent, attach))
    }
}
