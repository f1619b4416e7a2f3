/*
 * A plain TextView for the detail card's body text.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class BodyTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
