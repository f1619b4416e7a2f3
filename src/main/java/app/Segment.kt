// Converts an animated value of type T to its vector V and back.
package app

interface Segment<T, V : Sample>
