/*
 * The launcher screen: shows the splash dialog for a moment, and goes on once it is dismissed.
 */
package com.jaldara.emea.splash

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.jaldara.emea.R
import com.jaldara.emea.main.MainActivity
import o.SplashDismissListener

/**
 * Launcher activity that shows a splash dialog, dismisses it after SPLASH_MILLIS, and on dismissal
 * hands over to the dismiss listener.
 */
class SplashActivity : Activity() {
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splash = Dialog(this)
        splash.setContentView(R.layout.splash_dialog)
        splash.setOnDismissListener(SplashDismissListener(this))
        splash.show()
        // The dismissal is posted on the dialog's window, so after 1500 ms the dialog closes and
        // its dismiss listener runs.
        splash.window?.decorView?.postDelayed({ splash.dismiss() }, SPLASH_MILLIS)
        dialog = splash
    }

    override fun onDestroy() {
        // The listener is cleared before dismissing, so destroying the activity does not start
        // MainActivity.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_MILLIS = 1500L

        @JvmStatic
        fun onSplashDismissed(activity: SplashActivity, dialog: DialogInterface) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing takes the splash off the back stack, so back from MainActivity does not
            // return to it.
            activity.finish()
        }
    }
}
