/*
 * Sets a text view's text and text appearance from resources.
 */
package app

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

fun TextView?.setTextResource(@StringRes resId: Int) = this?.setText(resId)

fun TextView.setTextStyle(@StyleRes style: Int) = setTextAppearance(style)
