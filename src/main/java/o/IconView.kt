/*
 * A plain ImageView for a place item's icon.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class IconView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
