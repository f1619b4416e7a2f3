// Zipkin's multiple B3 headers: X-B3-TraceId and X-B3-SpanId in hex, X-B3-Sampled 1 or 0.
package o

object B3MultiPropagator {
    private const val TRACE = "X-B3-TraceId"
    private const val SPAN = "X-B3-SpanId"
    private const val SAMPLED = "X-B3-Sampled"

    class Injector : Propagators.Injector {
        override fun dispatch(context: TraceContext, setter: CarrierWriter) {
            // Both ids are written as zero-padded hex at least 16 digits wide.
            setter.set(TRACE, "%016x".format(context.traceId))
            setter.set(SPAN, "%016x".format(context.spanId))
            // Any priority above 0 is sent as "1", while 0 or a negative priority is sent as "0".
            setter.set(SAMPLED, if (context.samplingPriority > 0) "1" else "0")
        }
    }

    class Extractor(tags: Map<String, String>) : HeaderExtractor(tags, 16) {
        /**
         * The result is null unless both the trace and span headers are present. takeLast keeps
         * the low 64 bits of a 32-digit trace id. Only an exact "0" marks the request unsampled,
         * so "true" or a missing header gives 1.
         */
        override fun read(carrier: CarrierReader) = carrier.get(TRACE)?.let { trace ->
            carrier.get(SPAN)?.let { Triple(trace.takeLast(16), it, if (carrier.get(SAMPLED) == "0") 0 else 1) }
        }
    }
}
