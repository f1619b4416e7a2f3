/*
 * A plain TextView for the detail panel's type label.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TypeView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
