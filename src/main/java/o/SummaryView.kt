/*
 * Fills an inflated layout from a BuilderData snapshot. bind works in three steps: text rows that
 * show only when their string is non-empty, a subtitle plus a container whose visibility is
 * settled later in a coroutine, and a list of item subviews rebuilt on every call. The container's
 * visibility depends on biometricAvailability.isAvailable(), which runs in the scope ViewScopes gives
 * this view, so it can change after bind returns. BuilderData.create turns raw amounts into
 * formatted text and leaves non-positive amounts empty, which hides the matching rows.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

class SummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ReviewErrorCode {

    private val binding = SummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first access, which happens inside the coroutine started by observeSelected
     * rather than at construction.
     */
    private val biometricAvailability: BiometricAvailability by lazy(KoinPlatformTools.defaultLazyMode()) {
        I_().get(BiometricAvailability::class, null, null)
    }

    override fun I_(): Koin {
        return super.I_()
    }

    /**
     * Every step sets visibility in both directions, so calling bind again with new data leaves no
     * stale rows shown.
     */
    fun bind(data: BuilderData) {
        bindRows(data)
        bindTitle(data)
        bindItems(data)
    }

    private fun bindRows(data: BuilderData) {
        ViewVisibility.setVisibleIf(binding.appConfig) { data.label.isNotEmpty() }
        binding.appConfig.setValue(data.label)

        ViewVisibility.setVisibleIf(binding.detailRow) { data.detail.isNotEmpty() }
        binding.detailRow.setValue(data.detail)

        ViewVisibility.setVisibleIf(binding.hintRow) { data.hint.isNotEmpty() }
        binding.hintRow.setValue(data.hint)

        ViewVisibility.setVisibleIf(binding.codeRow) { data.code.isNotEmpty() }
        // The code row shows its value with a leading minus sign. When code is empty the row is
        // hidden but still receives "-".
        binding.codeRow.setValue("-" + data.code)

        ViewVisibility.setVisibleIf(binding.titleRow) { data.title.isNotEmpty() }
        binding.titleRow.setValue(data.title)
    }

    private fun bindTitle(data: BuilderData) {
        binding.titleText.text = data.subtitle

        // The container appears only if the selected state and data.enabled are both true, and
        // only after the coroutine delivers its result.
        observeSelected { locked ->
            ViewVisibility.setVisibleIf(binding.enabledContainer) { locked && data.enabled }
        }
    }

    private fun bindItems(data: BuilderData) {
        // Clears the previous item views so that repeated binds do not duplicate them.
        binding.itemsContainer.removeAllViews()

        // Visibility follows the list size, so the container can show with no children if every
        // item has an empty value.
        ViewVisibility.setVisibleIf(binding.itemsContainer) { data.items.isNotEmpty() }

        for (prediction in data.items) {
            var visible = prediction.value.isNotEmpty()
            if (visible) {
                val itemView = SummaryItemView(context)
                itemView.setLabel(prediction.label)
                itemView.setValue(prediction.value)
                itemView.setStyle(SummaryItemView.Style.PRIMARY)
                binding.itemsContainer.addView(itemView)
            }
        }
    }

    private fun observeSelected(listener: (Boolean) -> Unit) {
        // The listener is called once per launch with the isAvailable() result.
        val scope: CoroutineScope = ViewScopes.of(this)
        scope.launch {
            listener(biometricAvailability.isAvailable())
        }
    }

    data class BuilderData(
        val label: String,
        val detail: String,
        val hint: String,
        val code: String,
        val title: String,
        val subtitle: String,
        val enabled: Boolean,
        val items: List<Item>,
    ) {
        data class Item(
            val label: String,
            val value: String,
        ) {
            companion object {
                // Returns null unless the amount is positive.
                fun create(amount: Double, label: String, context: Context): Item? {
                    // Zero, negative and NaN amounts all fail this test and produce null.
                    var amountPositive = amount > 0.0
                    var item: Item? = if (amountPositive) Item(label, DistanceFormatter.format(context, amount))
                    else null
                    return item
                }
            }
        }

        companion object {
            // Amounts that are not positive are shown as empty text.
            fun create(
                mainSrc: Double,
                centerX: Double = 0.0,
                centerY: Double = 0.0,
                radius: Double = 0.0,
                angle: Double = 0.0,
                start: Double = 0.0,
                sweep: String = "",
                topLeftAnchor: String = "",
                bounds: List<Item> = emptyList(),
                saveLayer: Boolean = false,
                context: Context,
            ): BuilderData {
                // A positive start becomes an item labelled with sweep, placed ahead of bounds.
                val startItem = start.takeIf { it > 0.0 }?.let { Item.create(it, sweep, context) }

                // The label is always formatted, even for zero or negative values.
                val label = DistanceFormatter.format(context, mainSrc)

                // Shown only when centerX exceeds centerY. For example, 10 and 4 give a formatted
                // 6, while 3 and 4 give "".
                val detail = (centerX - centerY).takeIf { it > 0.0 }
                    ?.let { DistanceFormatter.format(context, it) } ?: ""

                val hint = centerY.takeIf { it > 0.0 }
                    ?.let { DistanceFormatter.format(context, it) } ?: ""

                val code = radius.takeIf { it > 0.0 }
                    ?.let { DistanceFormatter.format(context, it) } ?: ""

                // The subtitle is always set, using angle narrowed to Float.
                val subtitle = DistanceFormatter.formatDecimal(angle.toFloat(), 2)

                val items = listOfNotNull(startItem) + bounds

                // The arguments are positional: topLeftAnchor becomes title and saveLayer becomes
                // enabled.
                return BuilderData(
                    label, detail, hint, code, topLeftAnchor, subtitle, saveLayer, items
                )
            }
        }
    }
}
