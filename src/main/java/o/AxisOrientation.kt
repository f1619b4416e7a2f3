// The main axis of a layout.
package o

enum class AxisOrientation { Horizontal, Vertical }
