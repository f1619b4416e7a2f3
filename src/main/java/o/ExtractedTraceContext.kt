// A full trace context read from a carrier: ids and sampling priority besides the tagged headers.
package o

import java.math.BigInteger

class ExtractedTraceContext(val traceId: BigInteger, val spanId: BigInteger, val samplingPriority: Int, tags: Map<String, String>) :
    ExtractedContext(tags)
