// The scope of an intrinsic measurement.
package o

interface TaskScope
