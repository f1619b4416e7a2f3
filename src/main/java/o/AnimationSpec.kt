// An animation spec for values of type T, turned into a spec over vectors by a converter.
package o

interface AnimationSpec<T> {
    fun <V : AnimationVector> vectorize(converter: VectorConverter<T, V>): VectorizedFloatSpec<V>
}
