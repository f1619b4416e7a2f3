/*
 * Checks utf16Offset on UTF-8 bytes. In "aé😀", code point 3 sits at UTF-16 offset 4 because the
 * emoji takes two units, and U+0001 gives -1.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

class ByteArrayUtilsTest {
    @Test
    fun codePointIndexGivesTheUtf16Offset() {
        val bytes = "aé😀".toByteArray()
        assertEquals(2, utf16Offset(bytes, 2))
        assertEquals(4, utf16Offset(bytes, 3))
        assertEquals(-1, utf16Offset("a\u0001b".toByteArray(), 2))
    }
}
