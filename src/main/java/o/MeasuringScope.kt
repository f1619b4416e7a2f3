// The measure pass: lays a node out at a size, with a block that places its children.
package o

interface MeasuringScope {
    fun enqueue(width: Int, height: Int, placement: () -> Unit): MeasureResult
}
