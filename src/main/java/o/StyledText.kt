// A text with styles on ranges of it; Range ties an item to the characters start until end.
package o

data class StyledText(val text: String) {
    data class Range<T>(val item: T, val start: Int, val end: Int)
}
