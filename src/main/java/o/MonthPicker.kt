/*
 * The birth month dialog: the months of the year; a tap on one hands its index (0 for January) to
 * onPick, and Cancel closes it through CancelRunnable with nothing picked.
 */
package o

import android.app.AlertDialog
import android.content.Context
import com.jaldara.emea.R
import java.text.DateFormatSymbols

class MonthPicker(context: Context, onPick: (Int) -> Unit) {
    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.account_birth_month)
        .setItems(DateFormatSymbols.getInstance().months.take(12).toTypedArray()) { _, month -> onPick(month) }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    init {
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { CancelRunnable(this).run() }
        }
    }

    fun show() = dialog.show()

    companion object {
        @JvmStatic
        fun cancel(picker: MonthPicker) = picker.dialog.dismiss()
    }
}
