/*
 * A plain TextView listing a calendar entry's special days.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SpecialDaysView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
