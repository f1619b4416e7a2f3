// The Datadog tracer's headers: decimal trace and parent ids and the sampling priority.
package o

object DatadogPropagator {
    private const val TRACE = "x-datadog-trace-id"
    private const val PARENT = "x-datadog-parent-id"
    private const val PRIORITY = "x-datadog-sampling-priority"

    class Injector : Propagators.Injector {
        override fun dispatch(context: TraceContext, setter: CarrierWriter) {
            // Unlike the B3 propagators, the ids go out in plain decimal, with no padding.
            setter.set(TRACE, context.traceId.toString())
            setter.set(PARENT, context.spanId.toString())
            // The priority is sent unchanged, so 0 and negative values pass through as they are.
            setter.set(PRIORITY, context.samplingPriority.toString())
        }
    }

    class Extractor(tags: Map<String, String>) : HeaderExtractor(tags, 10) {
        /**
         * The result is null unless both the trace and parent headers are present. The trace id is
         * not trimmed. A missing or non-numeric priority, such as "abc", becomes 1, while "-1"
         * stays -1.
         */
        override fun read(carrier: CarrierReader) = carrier.get(TRACE)?.let { trace ->
            carrier.get(PARENT)?.let { Triple(trace, it, carrier.get(PRIORITY)?.toIntOrNull() ?: 1) }
        }
    }
}
