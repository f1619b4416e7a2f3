/*
 * A plain TextView shown as a button in the detail card.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ButtonView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
