/*
 * A plain TextView listing a place's types.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class PlaceTypesView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
