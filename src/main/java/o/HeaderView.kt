/*
 * A plain TextView for the detail panel's header.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class HeaderView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
