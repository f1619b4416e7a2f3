/*
 * What an alert dialog shows: its title and message (as text or as string ids), the labels of its
 * positive and optional negative button, an optional icon, and the dialog's id.
 */
package com.jaldara.emea.ui.dialogs.alertdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AlertDialogModel(
    val id: Int,
    val title: String?,
    val message: String?,
    val titleRes: Int,
    val messageRes: Int,
    val positiveLabel: Int,
    val negativeLabel: Int?,
    val icon: Int,
) : Parcelable {
    constructor(title: String, message: String, positiveLabel: Int, negativeLabel: Int?, id: Int) :
        this(id, title, message, 0, 0, positiveLabel, negativeLabel, 0)

    constructor(id: Int, titleRes: Int, messageRes: Int, positiveLabel: Int, negativeLabel: Int, icon: Int) :
        this(id, null, null, titleRes, messageRes, positiveLabel, negativeLabel, icon)
}
