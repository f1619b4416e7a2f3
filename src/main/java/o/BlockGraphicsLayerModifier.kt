/*
 * Measures its child, places it at the origin with the stored layer block, and compares equal by
 * that block alone. Two instances that hold the same lambda therefore count as one modifier.
 */
package o

class BlockGraphicsLayerModifier (
    private val block: (LayerScope) -> Unit,
    inspectorInfo: (InspectorInfo) -> Unit
) : InspectableValueBase(inspectorInfo), MeasureModifier {
    // Measures the child and places it at the origin with the layer block applied.
    override fun MeasuringScope.measure(child: MeasuredChild, constraints: Long): MeasureResult {
        val placeable = child.measure(constraints)
        return enqueue(placeable.measuredWidth(), placeable.measuredHeight()) {
            placeable.place(0, 0, layerBlock = block)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BlockGraphicsLayerModifier)
            return false
        // inspectorInfo is left out of equality, which matches hashCode, since that also uses only
        // block.
        return block == other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun toString(): String =
        "BlockGraphicsLayerModifier(block=$block)"
}
