/*
 * The resource names the biometric gate reads besides aapt's standard classes; each is the id aapt
 * gives the resource.
 */
package app

import com.jaldara.emea.R as Res

/**
 * The generated class is imported as Res because a plain import of R would hide this object's own
 * name within the file.
 */
object R {
    /**
     * Views of the biometric dialog that are looked up by id.
     */
    object Id {
        const val biometricDialog = Res.id.biometric_dialog
        const val cancelButton = Res.id.fingerprint_cancel
        const val statusText = Res.id.fingerprint_status
    }

    object StringIds {
        const val dialogTitle = Res.string.biometric_dialog_title
        const val dialogMessage = Res.string.biometric_dialog_message
        const val positiveLabel = Res.string.biometric_dialog_positive
        const val negativeLabel = Res.string.biometric_dialog_negative
        const val biometricTitle = Res.string.biometric_title
        const val cancelLabel = Res.string.biometric_cancel
        const val fingerprintHint = Res.string.fingerprint_hint
    }

    object Images {
        const val dialogIcon = Res.drawable.biometric_icon
    }

    object Styles {
        const val dialogTheme = Res.style.BiometricDialog
    }

    /**
     * Holds a layout id, the fingerprint dialog's layout, not an activity value.
     */
    object ActivityConstants {
        const val fingerprintDialog = Res.layout.fingerprint_dialog
    }

    /**
     * A colour resource id, not a colour value; it must be resolved through a context before it is
     * painted.
     */
    object Colors {
        const val errorColor = Res.color.error_bar
    }
}
