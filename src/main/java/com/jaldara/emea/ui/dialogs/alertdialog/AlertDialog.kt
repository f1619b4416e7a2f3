/*
 * The app's alert dialog: shows an AlertDialogModel and reports a tap on either button to its
 * click listener, and a cancel (back, a tap outside) to dismissAction. showAllowingStateLoss shows
 * it even when its host has saved its state.
 */
package com.jaldara.emea.ui.dialogs.alertdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment that builds a platform alert dialog from the AlertDialogModel in its arguments.
 * Button taps and cancels are routed to listeners set on the fragment.
 */
class AlertDialog : DialogFragment() {
    var positiveClickListener: View.OnClickListener? = null
    var negativeClickListener: View.OnClickListener? = null
    /**
     * These listeners are plain fields, not arguments, so they are null after the fragment is
     * recreated.
     */
    var dismissAction: (() -> Unit)? = null

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The model must come from newInstance. Without it, the !! throws.
        val model = requireArguments().getParcelable<AlertDialogModel>(ARG_MODEL)!!
        val builder = android.app.AlertDialog.Builder(requireContext())
            .setTitle(model.title ?: model.titleRes.takeIf { it != 0 }?.let(::getString))
            .setMessage(model.message ?: model.messageRes.takeIf { it != 0 }?.let(::getString))
            .setPositiveButton(model.positiveLabel, null)
        if (model.icon != 0) builder.setIcon(model.icon)
        model.negativeLabel?.let { builder.setNegativeButton(it, null) }
        val dialog = builder.create()
        dialog.setOnShowListener {
            button(dialog, DialogInterface.BUTTON_POSITIVE, positiveClickListener)
            // getButton returns null when no negative label was set, so that button is skipped.
            button(dialog, DialogInterface.BUTTON_NEGATIVE, negativeClickListener)
        }
        return dialog
    }

    private fun button(dialog: android.app.AlertDialog, which: Int, listener: View.OnClickListener?) {
        dialog.getButton(which)?.setOnClickListener {
            // dismiss does not trigger onCancel, so button taps never run dismissAction.
            dismiss()
            listener?.onClick(it)
        }
    }

    fun showAllowingStateLoss(host: FragmentManager) {
        // Commits even after the host has saved its state. The dialog may then be lost on restore.
        host.beginTransaction().add(this, null).commitAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the base handling for back or a tap outside. The action is skipped when it is
        // null.
        dismissAction?.invoke()
    }

    companion object {
        private const val ARG_MODEL = "alert_dialog_model"

        fun newInstance(model: AlertDialogModel) = AlertDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_MODEL, model) }
        }
    }
}
