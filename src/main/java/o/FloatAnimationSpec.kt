/*
 * Float form of AnimationSpec: compute runs convert to get a Long seed, then calls
 * computeFrom with that seed and the same three floats.
 */
package o

interface FloatAnimationSpec : AnimationSpec<Float> {

    /**
     * The argument only fixes V; the result always wraps this.
     */
    override fun <V : AnimationVector> vectorize(converter: VectorConverter<Float, V>) = wrap(converter)

    fun convert(seed: Float, first: Float, second: Float): Long

    fun computeFrom(seed: Long, first: Float, second: Float, third: Float): Float

    fun computeAt(seed: Long, first: Float, second: Float, third: Float): Float

    fun compute(first: Float, second: Float, third: Float): Float =
        computeFrom(convert(first, second, third), first, second, third)

    fun <V : AnimationVector> wrap(converter: VectorConverter<Float, V>): VectorizedFloatSpec<V> =
        VectorizedFloatSpec(this)
}
