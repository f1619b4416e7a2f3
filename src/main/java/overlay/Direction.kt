// The direction in which a layout runs.
package overlay

enum class Direction { Ltr, Rtl }
