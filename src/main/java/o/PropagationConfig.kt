// Which trace-header styles are written into outgoing carriers and read from incoming ones, in order.
package o

class PropagationConfig(private val injection: List<PropagationStyle>, private val extraction: List<PropagationStyle>) {
    enum class PropagationStyle { DATADOG, B3, B3MULTI, TRACECONTEXT, HAYSTACK }

    fun injectionStyles(): List<PropagationStyle> = injection

    fun extractionStyles(): List<PropagationStyle> = extraction
}
