/*
 * Gates an action behind a check of the user: calls onSuccess when the user is confirmed and
 * onCancel otherwise.
 */
package app

import android.content.Context

interface Authenticator {
    fun show(context: Context, fragmentManager: DialogHost, onSuccess: () -> Unit, onCancel: () -> Unit)
}
