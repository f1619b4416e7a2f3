/*
 * The field of a drop-down: a text that cannot be typed into, in the colour set.
 */
package overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class ColoredTextView(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
