/*
 * A plain LinearLayout used as the root container of the panel, detail-card and place-types layouts.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ContainerLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
