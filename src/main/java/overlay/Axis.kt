// The axis a scroller moves along.
package overlay

enum class Axis { Vertical, Horizontal }
