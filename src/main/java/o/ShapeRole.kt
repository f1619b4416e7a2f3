// The corner shapes of the design token tables.
package o

enum class ShapeRole { CornerFull, CornerExtraSmall }
