/*
 * Checks that SegmentEncoder produces the same bit output as ZXing's Aztec HighLevelEncoder.
 */
package o

import com.google.zxing.aztec.encoder.HighLevelEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SegmentEncoderTest {
    @Test
    fun bitsEqualZxingsAztecEncoding() {
        val text = "ABC. def\r\n12".toByteArray()
        // Bytes in no mode go out in binary shifts, past 31 bytes with a second header.
        val binary = ByteArray(40) { (0x80 + it).toByte() } + text
        for (input in listOf(text, binary)) {
            // The plain text mixes upper case, punctuation, lower case, CR LF and digits.
            assertEquals(HighLevelEncoder(input).encode(), SegmentEncoder(input, null).encode())
        }
        assertEquals(HighLevelEncoder(text, Charsets.UTF_8).encode(), SegmentEncoder(text, Charsets.UTF_8).encode())
        // A UTF-8 charset matches as well, but UTF-16 is refused.
        assertThrows(IllegalArgumentException::class.java) { SegmentEncoder(text, Charsets.UTF_16).encode() }
    }
}
