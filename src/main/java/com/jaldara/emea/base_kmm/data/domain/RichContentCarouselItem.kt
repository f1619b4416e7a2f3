/*
 * An item of a rich-content carousel: the title it shows and the id of the article it opens.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class RichContentCarouselItem(val articleId: String, val title: String) : Parcelable
