// The result of measuring a node: its size and how it places its children.
package o

interface MeasureResult
