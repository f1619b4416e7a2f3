/*
 * Float form of AnimationSpec: compute runs convert to get a Long seed, then calls
 * computeFrom with that seed and the same three floats.
 */
package o

interface FloatAnimationSpec : AnimationSpec<Float> {

    /**
     * The argument only fixes V; the result always wraps this.
     */
    override fun <V : AnimationVector> b006300630063c0063c(enabled: VectorConverter<Float, V>) = wrap(enabled)

    fun convert(seed: Float, first: Float, second: Float): Long

    fun computeFrom(seed: Long, first: Float, second: Float, third: Float): Float

    fun computeAt(seed: Long, first: Float, second: Float, third: Float): Float

    fun compute(first: Float, second: Float, third: Float): Float =
        computeFrom(convert(first, second, third), first, second, third)

    fun <V : AnimationVector> wrap(enabled: VectorConverter<Float, V>): VectorizedFloatSpec<V> =
        VectorizedFloatSpec(this)
}
