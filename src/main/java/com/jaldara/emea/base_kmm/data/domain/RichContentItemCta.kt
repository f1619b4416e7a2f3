/*
 * A call-to-action of a rich-content article: the label of its button and the link it opens.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class RichContentItemCta(val label: String, val link: String) : Parcelable
