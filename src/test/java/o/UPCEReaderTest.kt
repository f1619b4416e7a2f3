/*
 * Checks that UPCEReader decodes rows drawn by ZXing's UPCEWriter and expands UPC-E codes to
 * UPC-A.
 */
package o

import com.google.zxing.BarcodeFormat
import com.google.zxing.NotFoundException
import com.google.zxing.common.BitArray
import com.google.zxing.oned.UPCEWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UPCEReaderTest {
    @Test
    fun readsADrawnUpcERowOfEitherNumberSystem() {
        // The leading digits cover both number systems, 0 and 1.
        for (code in listOf("01234565", "11234562")) {
            val row = UPCEWriter().encode(code, BarcodeFormat.UPC_E, 80, 1).getRow(0, null)
            val result = UPCEReader().decodeRow(0, row, null)
            assertEquals(code, result.text)
            assertEquals(BarcodeFormat.UPC_E, result.barcodeFormat)
        }
        assertEquals("012345000065", UPCEReader.convertToUPCA("01234565"))
        // A blank row has no guard pattern to find.
        assertThrows(NotFoundException::class.java) { UPCEReader().decodeRow(0, BitArray(100), null) }
    }
}
