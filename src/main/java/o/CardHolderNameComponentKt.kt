/*
 * A fragment manager as the lifecycle trackers see it. Stub is an androidx fragment lifecycle
 * callback that forwards created, started and stopped to overloads carrying this wrapper.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CardHolderNameComponentKt(val manager: FragmentManager) {
    open class Stub : FragmentManager.FragmentLifecycleCallbacks() {
        open fun onFragmentCreated(manager: CardHolderNameComponentKt, fragment: Fragment, state: Bundle?) {}

        open fun onFragmentStarted(manager: CardHolderNameComponentKt, fragment: Fragment) {}

        open fun onFragmentStopped(manager: CardHolderNameComponentKt, fragment: Fragment) {}

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            onFragmentCreated(CardHolderNameComponentKt(fm), f, savedInstanceState)

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = onFragmentStarted(CardHolderNameComponentKt(fm), f)

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = onFragmentStopped(CardHolderNameComponentKt(fm), f)
    }
}
