/*
 * A plain Toolbar for the detail card's top bar.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar

class ToolbarView(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
