/*
 * Checks how LocalePicker.selectedLocale picks a language from the comma-separated list stored in
 * the "locale" preferences, taking the country from the stored "key".
 */
package o

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalePickerTest {
    private fun selected(supported: String): SelectedLocale {
        RuntimeEnvironment.getApplication().getSharedPreferences("locale", Context.MODE_PRIVATE).edit()
            .putString("languages", supported).putString("key", "GB").commit()
        return LocalePicker.selectedLocale()
    }

    @Test
    fun picksTheDevicesLanguageWhenSupportedElseTheFirstSupportedElseEnglish() {
        // The device language is English here, so English wins when it is listed; otherwise the
        // first listed language, "de", wins, and an empty list falls back to "en".
        assertEquals(SelectedLocale("en", "GB"), selected("de,en"))
        assertEquals("de", selected("de,fr").language)
        assertEquals("en", selected("").language)
    }
}
