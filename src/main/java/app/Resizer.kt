/*
 * Declares one operation that maps a Long size to another, using density and layout input.
 */
package app

public interface Resizer {
    public fun resize(density: DensityInfo, input: LayoutInput, size: Long): Long
}
