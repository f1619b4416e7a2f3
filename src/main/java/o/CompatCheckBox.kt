/*
 * A check box with AppCompat's tinting and compat button drawables (AppCompatCheckBox).
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

open class CompatCheckBox(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatCheckBox(context, attrs, defStyleAttr)
