/*
 * The inbox message picked to be shown, handed between the inbox screens in bundles.
 */
package com.jaldara.emea.data.models.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class InboxMessageSelectionModel(private val id: String) : Parcelable {
    fun messageId(): String = id
}
