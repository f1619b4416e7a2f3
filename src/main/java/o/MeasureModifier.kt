// A modifier that measures its child and lays itself out in the scope of a measure pass.
package o

interface MeasureModifier {
    fun MeasuringScope.measure(child: MeasuredChild, constraints: Long): MeasureResult
}
