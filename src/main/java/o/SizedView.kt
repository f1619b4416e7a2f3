/*
 * A plain View filling a fixed slot of the circle and item layouts.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SizedView(context: Context, attrs: AttributeSet?) : View(context, attrs)
