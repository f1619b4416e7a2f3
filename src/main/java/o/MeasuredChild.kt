// A child that can be measured under packed constraints, giving a placeable child.
package o

interface MeasuredChild {
    fun measure(constraints: Long): Placeable

    interface Placeable {
        fun measuredWidth(): Int
        fun measuredHeight(): Int
        fun place(x: Int, y: Int, layerBlock: (LayerScope) -> Unit)
    }
}
