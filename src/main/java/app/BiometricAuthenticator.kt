/*
 * Gates an action behind a fingerprint check and reports the outcome through two callbacks. show
 * first checks availability, then shows a confirmation dialog whose positive button starts
 * startAuthentication. startAuthentication uses the system BiometricPrompt on API 28 and above,
 * and on older devices drives FingerprintManager with its own status dialog. onSuccess or onCancel
 * is called from whichever dialog or prompt callback ends the flow.
 */
package app

import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import java.util.concurrent.Executors
import androidx.fragment.app.FragmentManager
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat

class BiometricAuthenticator : Authenticator {
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    override fun show(
        context: Context,
        fragmentManager: FragmentManager,
        onSuccess: () -> Unit,
        onCancel: () -> Unit
    ) {
        // When the hardware is unavailable, no dialog is shown and onCancel is called at once.
        if (isAvailable(context)) {
            val dialog = AlertDialog.newInstance(
                AlertDialogModel(
                    R.Id.biometricDialog,
                    R.StringIds.dialogTitle,
                    R.StringIds.dialogMessage,
                    R.StringIds.positiveLabel,
                    R.StringIds.negativeLabel,
                    R.Images.dialogIcon
                )
            )
            // Only the positive button reaches the real fingerprint check, so onSuccess is never
            // called straight from this dialog.
            dialog.positiveClickListener = View.OnClickListener {
                startAuthentication(context, onSuccess, onCancel)
            }

            dialog.negativeClickListener = View.OnClickListener {
                onCancel()
            }

            // Closing the dialog by any route other than the buttons is treated the same as
            // declining.
            dialog.dismissAction = { onCancel() }

            dialog.showAllowingStateLoss(fragmentManager)
        } else {
            onCancel()
        }
    }

    /**
     * @return true when [fingerprintStatus] reports 0.
     */
    fun isAvailable(context: Context): Boolean {
        return fingerprintStatus(context) == 0
    }

    /**
     * The status comes directly from BiometricManager, and any non-zero code makes isAvailable
     * return false.
     */
    fun fingerprintStatus(context: Context): Int =
        BiometricManager.from(context).canAuthenticate()

    // API 28+ uses BiometricPrompt; older devices fall back to FingerprintManager with a custom dialog.
    fun startAuthentication(context: Context, onSuccess: () -> Unit, onCancel: () -> Unit) = if (Build.VERSION.SDK_INT >= 28) {
        // One single-thread executor, created on the first call, runs both the negative-button and
        // authentication callbacks, so onSuccess and onCancel run on that thread rather than the UI
        // thread.
        val cancellationSignal = CancellationSignal()

        val prompt = BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.StringIds.biometricTitle))
            .setNegativeButton(context.getString(R.StringIds.cancelLabel), executor, DialogInterface.OnClickListener { _, _ -> onCancel() })
            .build()

        // Every error, including the user cancelling the prompt, maps to onCancel. A rejected
        // finger is not overridden, so the prompt stays open for another try.
        prompt.authenticate(cancellationSignal, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                onCancel()
            }

        })
    } else {
        // The !! throws if the system returns no fingerprint service.
        val manager = context.getSystemService(Context.FINGERPRINT_SERVICE)!! as FingerprintManager

        val cancellationSignal = CancellationSignal()

        val alertDialog = AppDialog.Builder(context, R.Styles.dialogTheme)
            .setView(R.ActivityConstants.fingerprintDialog).create()
        alertDialog.show()

        // The signal is cancelled before the dialog closes, which stops the sensor session. The
        // safe call leaves the button without a listener if it is not found.
        alertDialog.findViewById<Button>(R.Id.cancelButton)?.setOnClickListener {
            cancellationSignal.cancel()
            alertDialog.dismiss()
        }
        val statusText = alertDialog.findViewById<TextView>(R.Id.statusText)

        // The null crypto object means the check only confirms the user and binds no key, and 0 is
        // the flags argument.
        manager.authenticate(null, cancellationSignal, 0, object : FingerprintManager.AuthenticationCallback() {
            @Deprecated("Deprecated in Java")
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                super.onAuthenticationSucceeded(result)
                alertDialog.dismiss()
                onSuccess()
                cancellationSignal.cancel()
            }

            @Deprecated("Deprecated in Java")
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                statusText?.text = context.getString(R.StringIds.fingerprintHint)
                statusText?.setTextColor(ContextCompat.getColor(context, R.Colors.errorColor))
            }

            @Deprecated("Deprecated in Java")
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                super.onAuthenticationError(errorCode, errString)
                alertDialog.dismiss()
                onCancel()
                cancellationSignal.cancel()
            }
        }, null)
    }
}
