/*
 * Binds one history entry onto a detail card: bind runs the base binding, then bindDetails sets
 * each view's text and visibility from the nullable attribute set. Later blocks read state left by
 * earlier ones, such as the supplemental-text flag driving the date row and the points icon's
 * visibility driving the root view, so block order matters.
 */
package overlay

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Date

class HistoryViewHolder(val binding: HistoryRowBinding, callback: HistoryCallbacks.Callback) :
    HistoryBaseViewHolder<HistoryAttributeSet>(binding.root, callback) {

    var listener: HistoryItemListener? = null

    override fun bind(set: HistoryAttributeSet?) {
        super.bind(set)
        // bindDetails later sets the points icon again from the entry type, so this value does not
        // last.
        ViewUtils.setVisible(binding.pointsIcon)

        bindDetails(set)
    }

    private fun bindDetails(attributeSet: HistoryAttributeSet?) {
        // Set when the status or detail text is shown; if the amount is hidden, the date row
        // appears only when this is true.
        var hasAnySupplementalText = false

        if (attributeSet?.supplementalText != null && BooleanHelper.emptyToNull(attributeSet.supplementalText) != null) {
            ViewUtils.setVisible(binding.statusText)
            binding.statusText.text = attributeSet.supplementalText
            hasAnySupplementalText = true
        } else {
            ViewUtils.setGone(binding.statusText)
        }

        if (attributeSet?.description != null && BooleanHelper.emptyToNull(attributeSet.description) != null) {
            ViewUtils.setVisible(binding.detailText)

            binding.detailText.text = attributeSet.description
            ViewUtils.setVisible(binding.detailText)
            hasAnySupplementalText = true
        } else {
            ViewUtils.setGone(binding.detailText)
        }

        // A null timestamp checks 0L, which is not today, so it falls to DATE style while
        // formatDate receives a null Date; entries from today show only the time.
        val isToday = DateUtils.isToday(attributeSet?.timestamp ?: 0L)
        val d = attributeSet?.timestamp?.let { Date(it) }
        val dateBoolean = HistoryViewConfig.DateStyle.TIME.takeIf { isToday } ?: HistoryViewConfig.DateStyle.DATE
        val date = HistoryViewConfig.formatDate(d, dateBoolean)

        // The amount row appears only when isHideDollarAmount is false; otherwise the title is
        // gone.
        if (!BooleanHelper.isTrue(attributeSet?.let { !it.isHideDollarAmount })) {
            ViewUtils.setGone(binding.titleText)

            binding.dateText.text = date
            ViewUtils.setVisibleIf(binding.dateText) { hasAnySupplementalText }
        } else {
            val context = itemView.context
            val amount = HistoryViewConfig.formatAmount(context, BooleanHelper.toCurrencyValue(attributeSet?.transactionAmount))

            binding.dateText.text = date
            ViewUtils.setVisible(binding.dateText)

            binding.titleText.text = amount
            ViewUtils.setVisible(binding.titleText)
        }

        val drawableId = BooleanHelper.orMinusOne(attributeSet?.drawableResource)
        // -1 marks no drawable; INVISIBLE keeps the avatar's layout space.
        if (drawableId == -1) {
            ViewUtils.setInvisible(binding.avatarImage)
        } else {
            // The default image is centered without scaling; other drawables are scaled to fit.
            val isDefaultImage = attributeSet?.drawableResource == AppResources.Drawables.defaultImage

            binding.avatarImage.scaleType =
                    if (isDefaultImage) {
                        ImageView.ScaleType.CENTER
                    } else {
                        ImageView.ScaleType.FIT_CENTER
                    }

            ViewUtils.setVisible(binding.avatarImage)
            attributeSet?.drawableResource?.let {
                binding.avatarImage.setImageResource(it)
            }
        }

        // Point entries don't show the points icon
        if (attributeSet?.type == "Point" || attributeSet?.type == "Points") {
            ViewUtils.setInvisible(binding.pointsIcon)
        } else {
            ViewUtils.setVisible(binding.pointsIcon)
        }

        // Must run after the points-icon block, since it reads the visibility set there.
        ViewUtils.setVisibleIfChecked(binding.root) { binding.pointsIcon.visibility == View.VISIBLE }

        val stars = attributeSet?.starsAmount?.toDouble()
        binding.starsView.setStars(stars, true)
        // A null or zero starsAmount hides the stars view, though setStars still receives the
        // value.
        ViewUtils.setVisibleIf(binding.starsView) { attributeSet?.starsAmount != null && attributeSet.starsAmount > 0 }
    }
}
