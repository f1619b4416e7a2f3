/*
 * Sets and reads the tint of a compound button's button drawable (AndroidX CompoundButtonCompat).
 */
package o

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat

object ButtonTints {
    @JvmStatic
    fun setTintList(button: CompoundButton, tint: ColorStateList?) = CompoundButtonCompat.setButtonTintList(button, tint)

    @JvmStatic
    fun getTintList(button: CompoundButton): ColorStateList? = CompoundButtonCompat.getButtonTintList(button)
}
