// Base of the propagators' extractors: parses the ids a style reads from the carrier as 64-bit ids,
// and collects the headers the tags map names (header to tag). Without valid ids the tags alone are
// returned, or null when there are none.
package o

abstract class HeaderExtractor(private val tags: Map<String, String>, private val radix: Int) : Propagators.Extractor {
    // Trace id, span id and sampling priority in this style, or null when the carrier lacks them.
    protected abstract fun read(carrier: CarrierReader): Triple<String, String, Int>?

    override fun create(carrier: CarrierReader): ExtractedContext? {
        val found = tags.entries.mapNotNull { (header, tag) -> carrier.get(header)?.let { tag to it } }.toMap()
        val ids = read(carrier)
        if (ids != null) try {
            return ExtractedTraceContext(Propagators.parseId(ids.first, radix), Propagators.parseId(ids.second, radix), ids.third, found)
        } catch (e: IllegalArgumentException) {
        }
        return if (found.isEmpty()) null else ExtractedContext(found)
    }
}
