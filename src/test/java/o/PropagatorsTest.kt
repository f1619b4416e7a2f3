/*
 * Checks Propagators: injection in each configured style, extraction that takes the first style
 * with full ids, and the id and URL helpers. The shared extractor tries TRACECONTEXT before
 * DATADOG and copies the "x-user" header into the "user" tag.
 */
package o

import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import o.PropagationConfig.PropagationStyle.B3
import o.PropagationConfig.PropagationStyle.DATADOG
import o.PropagationConfig.PropagationStyle.TRACECONTEXT

class PropagatorsTest {
    private val tags = mapOf("x-user" to "user")
    private val extractor = Propagators.createStubs(PropagationConfig(emptyList(), listOf(TRACECONTEXT, DATADOG)), tags)

    @Test
    fun injectsEveryStyleAndExtractsTheFirstFullContext() {
        val carrier = mutableMapOf<String, String>()
        val injector = Propagators.createPropagators(PropagationConfig(listOf(B3, TRACECONTEXT), emptyList()))
        injector.dispatch(TraceContext(BigInteger.valueOf(0xabc), BigInteger.valueOf(0x12), 1), carrier::set)
        // B3 writes the trace id and the span id as 16 hex digits each, followed by the sampling
        // flag.
        assertEquals("0000000000000abc-0000000000000012-1", carrier["b3"])
        // traceparent pads the trace id to 32 hex digits and writes the flag as two digits.
        assertEquals("00-00000000000000000000000000000abc-0000000000000012-01", carrier["traceparent"])

        val datadogOnly = mapOf("x-datadog-trace-id" to "18446744073709551615", "x-datadog-parent-id" to "7", "x-datadog-sampling-priority" to "2", "x-user" to "ann")
        val found = extractor.create(datadogOnly::get) as ExtractedTraceContext
        // The decimal trace id is the largest id allowed, so it still parses.
        assertEquals(IdLimits.maxId, found.traceId)
        assertEquals(listOf(BigInteger.valueOf(7), 2, mapOf("user" to "ann")), listOf(found.spanId, found.samplingPriority, found.tags))

        val both = carrier + datadogOnly
        // With both header sets present, traceparent is tried first and supplies the id.
        assertEquals(BigInteger.valueOf(0xabc), (extractor.create(both::get) as ExtractedTraceContext).traceId)
    }

    @Test
    fun withoutValidIdsOnlyTheTaggedHeadersOrNothingAreExtracted() {
        val partial = extractor.create(mapOf("traceparent" to "00-zz-12-01", "x-user" to "ann")::get)!!
        // A traceparent id that cannot be parsed leaves a context that carries only tags.
        assertTrue(partial !is ExtractedTraceContext)
        assertEquals(mapOf("user" to "ann"), partial.tags)
        // A trace id one past the largest, with no tagged header, yields no context at all.
        assertNull(extractor.create(mapOf("x-datadog-trace-id" to "18446744073709551616", "x-datadog-parent-id" to "1")::get))
    }

    @Test
    fun parsesIdsUpTo64BitsAndCodesUrls() {
        assertEquals(IdLimits.maxId, Propagators.parseId("ffffffffffffffff", 16))
        assertThrows(IllegalArgumentException::class.java) { Propagators.parseId("18446744073709551616", 10) }
        // Spaces become "+" and "&" becomes %26, as in form encoding.
        assertEquals("a+b%26c", Propagators.urlEncode("a b&c"))
        assertEquals("a b&c", Propagators.urlDecode("a+b%26c"))
    }
}
