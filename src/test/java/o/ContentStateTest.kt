/*
 * Checks that InformationState has null flags for Information(true), and that for
 * Information(false) its flags carry that same information.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContentStateTest {
    @Test
    fun onlyUnreadyInformationGetsFlags() {
        assertNull(ContentState.InformationState(Information(true)).flags)
        assertEquals(Information(false), ContentState.InformationState(Information(false)).flags!!.information)
    }
}
