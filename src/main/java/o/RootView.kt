/*
 * A plain LinearLayout used as the root of the circle, item, detail-panel and dialog-button layouts.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RootView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
