/*
 * A plain LinearLayout used as the root of the room item layout.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RootLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
