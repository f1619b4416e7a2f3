/*
 * Checks that launching the splash activity with a launcher intent shows a dialog and keeps the
 * activity open while that dialog shows. Once the dialog is dismissed, the activity finishes and
 * starts MainActivity.
 */
package com.jaldara.emea.splash

import android.content.Intent
import android.os.Looper
import com.jaldara.emea.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherShowsSplashAndGoesOnWhenItIsDismissed() {
        // Builds the ACTION_MAIN launcher intent that the activity is started with.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.jaldara.emea", SplashActivity::class.java.name)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing)
        assertFalse(activity.isFinishing)

        // Dismissing the dialog and idling the main looper lets the activity's follow-up work run
        // before the checks.
        splash.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The next activity started must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
