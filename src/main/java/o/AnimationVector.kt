// The vector an animated value is converted to while it animates.
package o

interface AnimationVector
