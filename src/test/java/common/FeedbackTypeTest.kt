/*
 * Checks FeedbackType.toString: known codes print their names, code 9 prints TextHandleMove, and
 * code 5 prints Invalid.
 */
package common

import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackTypeTest {
    @Test
    fun namesTheKnownCodesAndCallsOthersInvalid() {
        assertEquals("LongPress", FeedbackType.LongPress.toString())
        assertEquals("TextHandleMove", FeedbackType(9).toString())
        assertEquals("Invalid", FeedbackType(5).toString())
    }
}
