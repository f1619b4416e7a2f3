/*
 * Builds composite trace-context injectors and extractors from a PropagationConfig, and supplies
 * helpers for ID parsing and UTF-8 URL coding. createPropagators and createStubs map each
 * configured style to that propagator's Injector or Extractor, keeping the config's order. They
 * then wrap the list in CompositeInjector or CompositeExtractor. The composite injector writes
 * every style into the same carrier. The composite extractor tries its extractors in order and
 * stops at the first full trace context.
 */
package o

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLDecoder
import java.net.URLEncoder

public object Propagators {

    @JvmStatic
    public fun createPropagators(propagatorList: PropagationConfig): Injector {
        val propagators: MutableList<Injector> = mutableListOf()
        // A style that matches no branch adds nothing. A style listed twice adds two injectors, so
        // it is written twice.
        for (style in propagatorList.injectionStyles()) {
            if (style == PropagationConfig.PropagationStyle.DATADOG) {
                propagators.add(DatadogPropagator.Injector())
            } else if (style == PropagationConfig.PropagationStyle.B3) {
                propagators.add(B3Propagator.Injector())
            } else if (style == PropagationConfig.PropagationStyle.B3MULTI) {
                propagators.add(B3MultiPropagator.Injector())
            } else if (style == PropagationConfig.PropagationStyle.TRACECONTEXT) {
                propagators.add(TraceContextPropagator.Injector())
            } else if (style == PropagationConfig.PropagationStyle.HAYSTACK) {
                propagators.add(HaystackPropagator.Injector())
            }
        }
        return CompositeInjector(propagators)
    }

    @JvmStatic
    public fun createStubs(
        propagatorList: PropagationConfig,
        tags: Map<String, String>
    ): Extractor {
        val extractors: MutableList<Extractor> = mutableListOf()
        // Every extractor receives the same tags map. As with injection, list order decides which
        // format is tried first.
        for (style in propagatorList.extractionStyles()) {
            if (style == PropagationConfig.PropagationStyle.DATADOG) {
                extractors.add(DatadogPropagator.Extractor(tags))
            } else if (style == PropagationConfig.PropagationStyle.B3) {
                extractors.add(B3Propagator.Extractor(tags))
            } else if (style == PropagationConfig.PropagationStyle.B3MULTI) {
                extractors.add(B3MultiPropagator.Extractor(tags))
            } else if (style == PropagationConfig.PropagationStyle.TRACECONTEXT) {
                extractors.add(TraceContextPropagator.Extractor(tags))
            } else if (style == PropagationConfig.PropagationStyle.HAYSTACK) {
                extractors.add(HaystackPropagator.Extractor(tags))
            }
        }
        return CompositeExtractor(extractors)
    }

    @JvmStatic
    @Throws(IllegalArgumentException::class)
    public fun parseId(id: String, sourceRadix: Int): BigInteger {
        val longId: BigInteger = BigInteger(id, sourceRadix)
        // Both bounds are inclusive, so a value equal to minId or maxId is returned unchanged.
        if (longId < IdLimits.minId || longId > IdLimits.maxId) throw IllegalArgumentException("ID out of range, must be between 0 and 2^64-1, got: $id")
        return longId
    }

    @JvmStatic
    public fun urlEncode(value: String): String {
        return try {
            // The JVM always supports UTF-8, so the fallback that returns the input unchanged is
            // not expected to run. Spaces are encoded as '+', not %20.
            URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            value
        }
    }

    @JvmStatic
    public fun urlDecode(value: String): String {
        return try {
            // URLDecoder turns '+' into a space. It throws IllegalArgumentException on malformed
            // percent escapes, and that exception passes through to the caller.
            URLDecoder.decode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            value
        }
    }

    /**
     * Implemented by a class capable of extracting a trace context from a carrier.
     */
    public interface Extractor {
        /**
         * CompositeExtractor treats a null result as "nothing found" and an ExtractedTraceContext
         * as a complete result.
         */
        public fun create(
            carrier: CarrierReader
        ): ExtractedContext?
    }

    public class CompositeExtractor(
        private val extractors: List<Extractor>
    ) : Extractor {

        override fun create(
            carrier: CarrierReader
        ): ExtractedContext? {
            // Each iteration overwrites context, so a non-trace result from an earlier extractor
            // is lost if a later one returns something else. If extractor 1 returns a partial
            // context and extractor 2 returns null, the result is null. An empty list also gives
            // null.
            var context: ExtractedContext? = null
            for (extractor in extractors) {
                context = extractor.create(carrier)
                if (context != null && context is ExtractedTraceContext) {
                    break  // stop at the first extracted trace context
                }
            }
            return context
        }
    }

    public class CompositeInjector(
        private val propagators: List<Injector>
    ) : Injector {

        override fun dispatch(context: TraceContext, setter: CarrierWriter) {
            // The injectors run in list order against one shared setter. An empty list leaves the
            // carrier untouched.
            for (propagator in propagators) {
                propagator.dispatch(context, setter)
            }
        }
    }

    /**
     * Implemented by a class capable of injecting a trace context into a carrier.
     */
    public interface Injector {
        public fun dispatch(context: TraceContext, setter: CarrierWriter)
    }
}
