// The elevations of the design token tables: flat, or raised one level.
package o

enum class ElevationLevels { flat, raised }
