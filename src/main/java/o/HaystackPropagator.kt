// Haystack's headers: Trace-ID and Span-ID, here in decimal. Haystack has no sampling header, so an
// extracted trace is kept.
package o

object HaystackPropagator {
    private const val TRACE = "Trace-ID"
    private const val SPAN = "Span-ID"

    class Injector : Propagators.Injector {
        override fun dispatch(context: TraceContext, setter: CarrierWriter) {
            setter.set(TRACE, context.traceId.toString())
            setter.set(SPAN, context.spanId.toString())
        }
    }

    class Extractor(tags: Map<String, String>) : HeaderExtractor(tags, 10) {
        override fun read(carrier: CarrierReader) = carrier.get(TRACE)?.let { trace -> carrier.get(SPAN)?.let { Triple(trace, it, 1) } }
    }
}
