// What an extractor found in a carrier: the tagged headers, by tag name.
package o

open class ExtractedContext(val tags: Map<String, String>)
