/*
 * A fragment manager as the lifecycle trackers see it. Callbacks is an androidx fragment lifecycle
 * callback that forwards created, started and stopped to overloads carrying this wrapper.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TrackedFragmentManager(val manager: FragmentManager) {
    open class Callbacks : FragmentManager.FragmentLifecycleCallbacks() {
        open fun onFragmentCreated(manager: TrackedFragmentManager, fragment: Fragment, state: Bundle?) {}

        open fun onFragmentStarted(manager: TrackedFragmentManager, fragment: Fragment) {}

        open fun onFragmentStopped(manager: TrackedFragmentManager, fragment: Fragment) {}

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            onFragmentCreated(TrackedFragmentManager(fm), f, savedInstanceState)

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = onFragmentStarted(TrackedFragmentManager(fm), f)

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = onFragmentStopped(TrackedFragmentManager(fm), f)
    }
}
