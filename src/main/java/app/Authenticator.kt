/*
 * Gates an action behind a check of the user: calls onSuccess when the user is confirmed and
 * onCancel otherwise.
 */
package app

import android.content.Context
import androidx.fragment.app.FragmentManager

interface Authenticator {
    fun show(context: Context, fragmentManager: FragmentManager, onSuccess: () -> Unit, onCancel: () -> Unit)
}
