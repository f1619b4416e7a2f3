/*
 * Checks that ReceiveContentHelper.handleTextAction turns paste and paste-as-plain-text into a
 * ContentInfoCompat for the view's receive-content listener while SDK_INT is below 31. The payload
 * carries the clipboard clip and SOURCE_CLIPBOARD, and the plain-text action adds
 * FLAG_CONVERT_TO_PLAIN_TEXT. At level 35 the helper returns false.
 */
package app

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.widget.TextView
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ReceiveContentHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val view = TextView(context)

    @Test
    fun aPasteDeliversTheClipBelowApi31() {
        val received = mutableListOf<ContentInfoCompat>()
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("clip", "hello"))
        // The listener is registered and both actions run while the level reads 30. The finally
        // block sets it back to 35 even if an assertion throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            ViewCompat.setOnReceiveContentListener(view, arrayOf("text/*")) { _, payload -> received += payload; null }
            assertTrue(ReceiveContentHelper.handleTextAction(view, android.R.id.paste))
            assertTrue(ReceiveContentHelper.handleTextAction(view, android.R.id.pasteAsPlainText))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // The first paste has no flags and the second carries the plain-text flag.
        assertEquals(listOf(0, ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT), received.map { it.flags })
        assertEquals("hello", received[0].clip.getItemAt(0).text)
        assertEquals(ContentInfoCompat.SOURCE_CLIPBOARD, received[0].source)
        assertFalse(ReceiveContentHelper.handleTextAction(view, android.R.id.paste))
    }
}
