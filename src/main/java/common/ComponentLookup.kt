/*
 * Finds the Koin scope that serves an Android component.
 */
package common

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

object ComponentLookup {
    @OptIn(KoinInternalApi::class)
    fun getLifecycleListener(fragment: Fragment): Scope = fragment.getKoinScope()
}
