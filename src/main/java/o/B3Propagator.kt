// Zipkin's single B3 header: "b3: {traceId}-{spanId}-{sampled}" in hex; a 128-bit trace id keeps its
// low 64 bits.
package o

object B3Propagator {
    private const val B3 = "b3"

    class Injector : Propagators.Injector {
        override fun dispatch(context: TraceContext, setter: CarrierWriter) {
            setter.set(B3, "%016x-%016x-%d".format(context.traceId, context.spanId, if (context.samplingPriority > 0) 1 else 0))
        }
    }

    class Extractor(tags: Map<String, String>) : HeaderExtractor(tags, 16) {
        override fun read(carrier: CarrierReader) = carrier.get(B3)?.split('-')?.takeIf { it.size >= 2 }?.let {
            Triple(it[0].takeLast(16), it[1], if (it.getOrNull(2) == "0") 0 else 1)
        }
    }
}
