// Measures lengths and positions along a path.
package o

interface PathWrapper
