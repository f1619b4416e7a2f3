/*
 * Gives BaseViewHolder a concrete subclass that adds nothing to it.
 */
package o

import android.view.View

class SimpleViewHolder(view: View) : BaseViewHolder<Any?>(view)
