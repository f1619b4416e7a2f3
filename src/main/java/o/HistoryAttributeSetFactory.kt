/*
 * Builds HistoryAttributeSet objects for history rows, each from a HistoryAttributeSet.Builder
 * seeded with the item and finished with prepare() and then build(). The builders differ in which
 * localized unit string they append, whether detail and metadata are copied, and whether the title
 * comes from a resource or from the passed amount; all set the same purchase channel icon. Amounts
 * get two decimals in Locale.US, and every method except buildBalanceResetAttributes reads
 * item.entries[0], so the item needs at least one entry. Each call also advances one of two
 * counters in the companion object, shared by all instances.
 */
package o

import android.content.Context
import com.jaldara.emea.R
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Locale

class HistoryAttributeSetFactory {

    fun buildStarBalanceAttributes(context: Context, item: HistoryItem): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val string = context.getString(R.string.stars)
        val detailBuilder = builder.withSubtitle(string).withDetail(item.entries[0].detail)
        val title = context.getString(R.string.star_balance_title)
        val withPurchaseChannel = detailBuilder.withTitle(title)
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .withMetadata(item.metadata)
        // The first entry's amount, passed through ValueConverter.orZero, becomes the stars amount
        // set just before prepare() and build().
        val firstEntry = item.entries.getOrNull(0)
        val starsAmount: Float?
        if (firstEntry != null) {
            stateValue = (stateSeed + 25) % 128
            starsAmount = firstEntry.amount
            stateValue = (stateSeed + 51) % 128
        } else {
            starsAmount = null
        }
        return withPurchaseChannel.withStarsAmount(ValueConverter.orZero(starsAmount)).prepare().build()
    }

    fun buildFormattedStarsAttributes(context: Context, item: HistoryItem): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        // Locale.US keeps the decimal point whatever the device language, so an amount of 12.5
        // becomes "12.50" followed by a space and the stars label, rather than "12,50" under a
        // German locale.
        val format = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val detailBuilder = builder.withSubtitle(format + " " + context.getString(R.string.stars))
            .withDetail(item.entries[0].detail)
        // The title here comes from a resource, while the subtitle carries the formatted amount
        // and detail and metadata are copied from the item.
        val string = context.getString(R.string.formatted_stars_title)
        val attributes = detailBuilder.withTitle(string)
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .withMetadata(item.metadata)
            .prepare()
            .build()
        val i = stateSeed + 35
        stateValue = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return attributes
    }

    /**
     * The amount argument becomes the title and the first entry's amount the subtitle, each
     * followed by a space and the stars label; amount 3.0 with an entry amount of 1.256 gives
     * "3.00" and "1.26". No detail or metadata is set.
     */
    fun buildAmountAttributes(context: Context, item: HistoryItem, amount: Double): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val format = String.format(Locale.US, "%.2f", amount)
        val titleBuilder = builder.withTitle(format + " " + context.getString(R.string.stars))
        val format2 = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val attributes = titleBuilder.withSubtitle(format2 + " " + context.getString(R.string.stars))
            .prepare()
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        val i = stateSeed + 85
        stateValue = i % 128
        return attributes
    }

    /**
     * Same title and subtitle layout as buildAmountAttributes, with the stars label as the unit.
     */
    fun buildPointsAttributes(context: Context, item: HistoryItem, amount: Double): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val format = String.format(Locale.US, "%.2f", amount)
        val titleBuilder = builder.withTitle(format + " " + context.getString(R.string.stars))
        val format2 = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val attributes = titleBuilder.withSubtitle(format2 + " " + context.getString(R.string.stars))
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        val i = stateSeed + 43
        stateValue = i % 128
        if (i % 2 != 0) {
            90 / 0
        }
        return attributes
    }

    fun buildRewardAttributes(context: Context, item: HistoryItem, amount: Double): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val format = String.format(Locale.US, "%.2f", amount)
        val titleBuilder = builder.withTitle(format + " " + context.getString(R.string.stars))
        val format2 = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val attributes = titleBuilder.withSubtitle(format2 + " " + context.getString(R.string.stars))
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        // This group of builders writes stateSeed from stateValue, the reverse of the others, so
        // both counters depend on the order of calls across all instances.
        val i = stateValue + 71
        stateSeed = i % 128
        return attributes
    }

    /**
     * Same layout as buildAmountAttributes, but both lines end with the reset_unit string.
     */
    fun buildResetAttributes(context: Context, item: HistoryItem, amount: Double): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val format = String.format(Locale.US, "%.2f", amount)
        val titleBuilder = builder.withTitle(format + " " + context.getString(R.string.reset_unit))
        val format2 = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val attributes = titleBuilder.withSubtitle(format2 + " " + context.getString(R.string.reset_unit))
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        val i = stateValue + 45
        stateSeed = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return attributes
    }

    /**
     * Same layout, with the icon_unit string appended to title and subtitle.
     */
    fun buildIconAttributes(context: Context, item: HistoryItem, amount: Double): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val format = String.format(Locale.US, "%.2f", amount)
        val titleBuilder = builder.withTitle(format + " " + context.getString(R.string.icon_unit))
        val format2 = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val attributes = titleBuilder.withSubtitle(format2 + " " + context.getString(R.string.icon_unit))
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        val i = stateValue + 109
        stateSeed = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return attributes
    }

    /**
     * Same layout, with the remote_unit string appended to title and subtitle.
     */
    fun buildRemoteAttributes(context: Context, item: HistoryItem, amount: Double): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item)
        val format = String.format(Locale.US, "%.2f", amount)
        val titleBuilder = builder.withTitle(format + " " + context.getString(R.string.remote_unit))
        val format2 = String.format(Locale.US, "%.2f", item.entries[0].amount)
        val attributes = titleBuilder.withSubtitle(format2 + " " + context.getString(R.string.remote_unit))
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        val i = stateSeed + 21
        stateValue = i % 128
        return attributes
    }

    /**
     * Needs no entries: the title is a fixed English literal instead of a resource, the subtitle
     * is only the stars label, and no amount is shown.
     */
    fun buildBalanceResetAttributes(context: Context, item: HistoryItem): HistoryAttributeSet {
        val builder = HistoryAttributeSet.Builder(item).withTitle("Star balance reset")
        val string = context.getString(R.string.stars)
        val attributes = builder.withSubtitle(string)
            .withPurchaseChannel(R.drawable.ic_purchase_channel)
            .prepare()
            .build()
        val i = stateValue + 121
        stateSeed = i % 128
        return attributes
    }

    /**
     * Being companion fields, the counters are one pair for the whole class, and every update
     * reduces its result modulo 128, keeping them in 0..127.
     */
    private companion object {
        // Counters whose parity decides the deliberately failing branches in some builders
        var stateValue = 0
        /**
         * Starting from these values, a first buildRemoteAttributes call sets stateValue to (1 +
         * 21) % 128 = 22, and a following buildRewardAttributes sets stateSeed to (22 + 71) % 128
         * = 93.
         */
        var stateSeed = 1
    }
}
