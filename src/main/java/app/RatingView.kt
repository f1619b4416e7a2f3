/*
 * Custom frame layout that shows a point value formatted to a set number of decimals, with a title
 * that turns highlighted. setPoints stores the value and redraws, but setDecimals only stores, so
 * it must come first.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.jaldara.emea.R

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attach set to true, so its views become children of this view.
     */
    private val binding: RatingBinding =
            RatingBinding.inflate(LayoutInflater.from(context), this, true)
    private var points = 0f
    private var decimals = 0
    private var animate: Boolean = false

    fun setTitle(@StringRes resId: Int) {
        findViewById<TextView>(R.id.rating_title).setTextResource(resId)
    }

    fun setPoints(value: Float, animated: Boolean) {
        animate = animated
        points = value
        update()
    }

    fun setStars(stars: Double?, animated: Boolean) = setPoints(stars?.toFloat() ?: 0f, animated)

    /**
     * Nothing is redrawn here, so the new count only shows on the next setPoints.
     */
    fun setDecimals(value: Int) {
        decimals = value
    }

    private fun update() {
        updateValue()
        updateSubtitle()
    }

    private fun updateValue() {
        binding.value.text = PointsFormatter.format(
                points,
                decimals
        )
    }

    private fun updateSubtitle() {
        val title = binding.title
        // Zero or negative points without animation leave the title as it was, so setPoints(0f,
        // false) changes nothing here.
        if (points > 0f || animate) {
            title.setTextStyle(R.style.RatingHighlight)
            title.text = resources.getString(R.string.rating_subtitle)
        }
    }
}
