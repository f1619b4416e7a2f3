// Converts an animated value of type T to its vector V and back.
package o

interface VectorConverter<T, V : AnimationVector>
