/*
 * A plain View standing for a line of text while the room item loads.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SkeletonLineView(context: Context, attrs: AttributeSet?) : View(context, attrs)
