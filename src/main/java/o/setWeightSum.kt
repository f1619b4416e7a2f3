/*
 * Float form of setLastBaselineToBottomHeight: compute runs convert to get a Long seed, then calls
 * computeFrom with that seed and the same three floats.
 */
package o

interface setWeightSum : setLastBaselineToBottomHeight<Float> {

    /**
     * The argument only fixes V; the result always wraps this.
     */
    override fun <V : setTextFuture> b006300630063c0063c(enabled: setSubmitButtonEnabled<Float, V>) = wrap(enabled)

    fun convert(seed: Float, first: Float, second: Float): Long

    fun computeFrom(seed: Long, first: Float, second: Float, third: Float): Float

    fun computeAt(seed: Long, first: Float, second: Float, third: Float): Float

    fun compute(first: Float, second: Float, third: Float): Float =
        computeFrom(convert(first, second, third), first, second, third)

    fun <V : setTextFuture> wrap(enabled: setSubmitButtonEnabled<Float, V>): setSwitchPadding<V> =
        setSwitchPadding(this)
}
