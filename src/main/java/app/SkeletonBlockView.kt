/*
 * A plain View standing for a block of content while the room item loads.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SkeletonBlockView(context: Context, attrs: AttributeSet?) : View(context, attrs)
