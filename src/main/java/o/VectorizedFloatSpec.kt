// A float animation spec applied to each component of a vector V.
package o

class VectorizedFloatSpec<V : AnimationVector>(val spec: FloatAnimationSpec)
