// W3C Trace Context: "traceparent: 00-{32 hex trace id}-{16 hex parent id}-{flags}", flag 01 = sampled.
// A 128-bit trace id keeps its low 64 bits.
package o

object TraceContextPropagator {
    private const val TRACEPARENT = "traceparent"

    class Injector : Propagators.Injector {
        override fun dispatch(context: TraceContext, setter: CarrierWriter) {
            setter.set(TRACEPARENT, "00-%032x-%016x-%02x".format(context.traceId, context.spanId, if (context.samplingPriority > 0) 1 else 0))
        }
    }

    class Extractor(tags: Map<String, String>) : HeaderExtractor(tags, 16) {
        override fun read(carrier: CarrierReader) = carrier.get(TRACEPARENT)?.split('-')?.takeIf { it.size == 4 }?.let {
            Triple(it[1].takeLast(16), it[2], (it[3].toIntOrNull(16) ?: 0) and 1)
        }
    }
}
