/*
 * The fragment-manager calls that fragment trackers use, and the name a fragment is reported under
 * when it has none of its own.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.addCallback(callback: FragmentManager.FragmentLifecycleCallbacks, recursive: Boolean) =
    registerFragmentLifecycleCallbacks(callback, recursive)

fun FragmentManager.removeCallback(callback: FragmentManager.FragmentLifecycleCallbacks) =
    unregisterFragmentLifecycleCallbacks(callback)

fun Fragment.fallbackName(): String = javaClass.canonicalName ?: javaClass.simpleName
