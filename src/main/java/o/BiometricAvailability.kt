/*
 * Tells whether this device can confirm the user with biometrics.
 */
package o

import android.content.Context
import app.BiometricAuthenticator

class BiometricAvailability(private val context: Context, private val authenticator: BiometricAuthenticator) {
    fun isAvailable(): Boolean = authenticator.isAvailable(context)
}
