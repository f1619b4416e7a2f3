/*
 * Checks UpgradeRequiredCheck against the app settings served by the StandInServer rule and the
 * upgrade override tweaks, plus the version comparison it uses. required() writes both inputs and
 * then runs the check, so each call replaces whatever the previous call set.
 */
package o

import android.app.AlertDialog
import android.content.Context
import com.jaldara.emea.StandInServer
import com.jaldara.emea.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpgradeRequiredCheckTest {
    @get:Rule
    val standIn = StandInServer()

    /** Whether an upgrade is required with the server's upgrade settings given (app version 1.0). */
    private fun required(upgrade: String?, override: Boolean = false, overrideVersion: String? = null): Boolean {
        // A null upgrade serves an empty settings object that has no markets entry at all.
        standIn.server.data["appSettings"] = Json.parseToJsonElement(if (upgrade == null) "{}" else """{"markets": {"appUpgrade": {"android": $upgrade}}}""")
        RuntimeEnvironment.getApplication().getSharedPreferences("tweaks", Context.MODE_PRIVATE).edit()
            .putBoolean("upgrade_override_enabled", override).putString("upgrade_override_version", overrideVersion).commit()
        return runBlocking { GlobalContext.get().get<UpgradeRequiredCheck>().run(Unit) }
    }

    @Test
    fun mainScreenShowsUpdateRequiredWhenTheMinimumExceedsTheAppsVersion() {
        required("""{"enabled": true, "minimumVersion": "1.0.1"}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The dialog appears asynchronously, so the test awaits it.
        val dialog = StandInServer.await { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertEquals("Update required", shadowOf(dialog).title)
    }

    @Test
    fun upgradeOnlyWhenEnabledAndTheMinimumIsAboveTheVersion() {
        // 1.1 is above 1.0, so an enabled setting requires an upgrade.
        assertEquals(true, required("""{"enabled": true, "minimumVersion": "1.1"}"""))
        assertEquals(false, required("""{"enabled": false, "minimumVersion": "2.0"}"""))
        // 1.0.0 compares equal to 1.0, so no upgrade is required.
        assertEquals(false, required("""{"enabled": true, "minimumVersion": "1.0.0"}"""))
        // Without a minimum, or without any settings, nothing is required.
        assertEquals(false, required("""{"enabled": true}"""))
        assertEquals(false, required(null))
    }

    @Test
    fun theTweakVersionCountsOnlyWithItsOverrideOn() {
        // With the flag off, the override version is ignored, and 0.9 is below 1.0.
        assertEquals(false, required("""{"enabled": true, "minimumVersion": "0.9"}""", overrideVersion = "3.0"))
        // With the flag on, the result is true even though the server disables the upgrade.
        assertEquals(true, required("""{"enabled": false, "minimumVersion": "0.9"}""", override = true, overrideVersion = "3.0"))
    }

    @Test
    fun versionsCompareByNumericParts() {
        assertEquals(0, AppVersionHelper.compareVersions("1.0", "1.0.0", true))
        // Parts compare as numbers, so 10 beats 9.
        assertEquals(1, AppVersionHelper.compareVersions("1.10", "1.9", true))
        // In lenient mode the "-beta" suffix does not count, while strict mode fails to parse it.
        assertEquals(0, AppVersionHelper.compareVersions("2.0-beta", "2", true))
        assertThrows(NumberFormatException::class.java) { AppVersionHelper.compareVersions("2.0-beta", "2", false) }
    }
}
