// The result of measuring a node: its size and how it places its children.
package overlay

internal interface LayoutResult
