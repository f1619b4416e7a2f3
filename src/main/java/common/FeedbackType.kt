/*
 * Wraps an Int code in an inline value class whose named values are fetched from FeedbackTypes on
 * each access.
 */
package common

@JvmInline
value class FeedbackType internal constructor(val value: Int) {

    override fun toString(): String {
        // The when compares values for equality against the getters' results, so any other code
        // prints Invalid.
        return when (this) {
            LongPress -> "LongPress"
            TextHandleMove -> "TextHandleMove"
            else -> "Invalid"
        }
    }

    companion object {
        val LongPress: FeedbackType
            get() = FeedbackTypes.longPress()
        val TextHandleMove: FeedbackType
            get() = FeedbackTypes.textHandleMove()
    }
}
