/*
 * A plain TextView listing a calendar entry's opening periods.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class PeriodsView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
