// The direction in which a layout runs: left to right or right to left.
package o

enum class LayoutDirection { Ltr, Rtl }
