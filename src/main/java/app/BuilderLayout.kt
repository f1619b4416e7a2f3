/*
 * A plain LinearLayout holding the room item's builder part.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BuilderLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
