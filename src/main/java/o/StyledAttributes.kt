/*
 * Reads a widget's styled attributes after checking that its theme suits Material widgets
 * (Material's ThemeEnforcement).
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.google.android.material.internal.ThemeEnforcement

object StyledAttributes {
    @JvmStatic
    fun obtain(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int, defStyleRes: Int): TypedArray =
        ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes)
}
