/*
 * A text the server sends in the user's language.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TranslationDTO(val text: String) : Parcelable {
    fun translatedText(): String = text

    fun text(): String = text

    companion object {
        val defaultTranslation = TranslationDTO("")
    }
}
