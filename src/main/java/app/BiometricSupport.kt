/*
 * Whether this device can confirm the user with biometrics (AndroidX's BiometricManager).
 */
package app

typealias BiometricSupport = androidx.biometric.BiometricManager
