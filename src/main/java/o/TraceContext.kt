// The ids of the active span and its sampling priority (above 0 keeps the trace), as propagated.
package o

import java.math.BigInteger

data class TraceContext(val traceId: BigInteger, val spanId: BigInteger, val samplingPriority: Int)
