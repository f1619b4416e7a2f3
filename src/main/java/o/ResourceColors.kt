/*
 * Reads a colour state list from a styled attribute, whether it names a list or a single colour
 * (Material's MaterialResources).
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

object ResourceColors {
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)
}
