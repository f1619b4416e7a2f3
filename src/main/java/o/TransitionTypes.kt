/*
 * Tells whether this device can confirm the user with biometrics.
 */
package o

import android.content.Context
import app.BiometricAuthenticator

class TransitionTypes(private val context: Context, private val authenticator: BiometricAuthenticator) {
    fun isSelected(): Boolean = authenticator.isAvailable(context)
}
