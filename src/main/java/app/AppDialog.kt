/*
 * The app's plain dialogs: Builder builds a framework AlertDialog in the theme given.
 */
package app

import android.content.Context

class AppDialog {
    class Builder(context: Context, theme: Int) : android.app.AlertDialog.Builder(context, theme)
}
