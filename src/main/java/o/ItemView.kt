/*
 * A plain TextView for one item of the dialog-button layout.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ItemView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
