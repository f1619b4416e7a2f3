// The layer properties a graphics-layer block sets.
package o

interface LayerScope
