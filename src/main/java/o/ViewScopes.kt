/*
 * The coroutine scope of a view: the lifecycle scope of the view tree it sits in.
 */
package o

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object ViewScopes {
    fun of(view: View): CoroutineScope = view.findViewTreeLifecycleOwner()!!.lifecycleScope
}
