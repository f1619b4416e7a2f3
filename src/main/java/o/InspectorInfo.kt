// Receives the description of a modifier for inspection.
package o

interface InspectorInfo
