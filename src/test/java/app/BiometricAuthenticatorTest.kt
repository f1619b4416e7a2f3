package app

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.StandInServer
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BiometricAuthenticatorTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val outcomes = mutableListOf<String>()

    private fun show(): android.app.AlertDialog? {
        BiometricAuthenticator().show(activity, activity.supportFragmentManager, { outcomes += "success" }, { outcomes += "cancel" })
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as android.app.AlertDialog?
    }

    private fun expect(vararg outcome: String) = StandInServer.await { outcomes.takeIf { it == outcome.toList() } }.also { outcomes.clear() }

    @Test
    fun onlyAConfirmedPromptSucceeds() {
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        assertNull(show())
        expect("cancel")
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        show()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        expect("success")
        show()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        expect("cancel")
        show()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        expect("cancel")
        show()!!.cancel()
        expect("cancel")
    }
}
