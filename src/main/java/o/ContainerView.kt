/*
 * A plain LinearLayout used as the root of the calendar-entry layout.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
