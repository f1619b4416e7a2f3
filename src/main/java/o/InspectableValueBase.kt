// A modifier that can describe itself for inspection through its inspector block.
package o

abstract class InspectableValueBase(val inspectorInfo: (InspectorInfo) -> Unit)
