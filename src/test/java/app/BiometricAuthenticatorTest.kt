/*
 * Exercises BiometricAuthenticator on a Robolectric FragmentActivity, recording which of its two
 * callbacks fires into outcomes. Each show call drains the main looper before looking up the
 * latest dialog. Each expect call waits until outcomes holds exactly the expected entries and then
 * clears the list, so every step checks one callback on its own. The outcome is driven through the
 * shadow biometric manager, the biometric prompt and the fingerprint manager.
 */
package app

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BiometricAuthenticatorTest {
    /**
     * One activity serves the whole test, and every show call puts a new dialog on it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val outcomes = mutableListOf<String>()

    /**
     * Returns null when no AlertDialog has been shown, which is how the test sees that no
     * confirmation appeared.
     */
    private fun show(): android.app.AlertDialog? {
        BiometricAuthenticator().show(activity, activity.supportFragmentManager, { outcomes += "success" }, { outcomes += "cancel" })
        // The looper is drained so that anything the show call posted to the main thread has run
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as android.app.AlertDialog?
    }

    /**
     * The block handed to StandInServer.await yields outcomes only when it equals the expected
     * list in order, and null otherwise. Clearing afterwards keeps later checks from seeing
     * earlier callbacks.
     */
    private fun expect(vararg outcome: String) = StandInServer.await { outcomes.takeIf { it == outcome.toList() } }.also { outcomes.clear() }

    @Test
    fun onlyAConfirmedPromptSucceeds() {
        // When the manager reports that it cannot authenticate, no dialog appears and the cancel
        // callback runs at once.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        assertNull(show())
        expect("cancel")
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Only this path, confirm followed by a successful prompt, produces success.
        show()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        expect("success")
        show()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A user-cancelled prompt error is reported as cancel, not as a separate outcome.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        expect("cancel")
        // The negative button and a plain dialog cancel each end in cancel as well.
        show()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        expect("cancel")
        show()!!.cancel()
        expect("cancel")
    }

    @Test
    fun belowApi28TheFingerprintDialogShowsFailuresAndAnErrorCancels() {
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val confirm = show()!!
        val sdk = Build.VERSION.SDK_INT
        // The level is forced to 27 only around the click, so the click takes the pre-28
        // fingerprint path. The finally block restores the real level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The fingerprint status dialog is the latest dialog, shown on top of the confirmation.
        val status = ShadowDialog.getLatestDialog()
        assertTrue(status.isShowing)
        // A failed attempt keeps the dialog open and puts the fingerprint hint text in statusText.
        Shadow.extract<ShadowFingerprintManager>(activity.getSystemService(FingerprintManager::class.java)).authenticationFails()
        assertEquals(activity.getString(R.StringIds.fingerprintHint), status.requireViewById<TextView>(R.Id.statusText).text)
        // The shadow's pending callback is read by reflection to deliver a lockout error. That
        // error ends in cancel and dismisses the status dialog.
        ReflectionHelpers.getStaticField<FingerprintManager.AuthenticationCallback>(ShadowFingerprintManager::class.java, "pendingCallback")
            .onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "Too many attempts")
        expect("cancel")
        assertFalse(status.isShowing)
    }
}
