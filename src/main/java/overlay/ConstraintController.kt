/*
 * Base of a work constraint over the state a tracker keeps: whether a state needs setup first,
 * and whether a task asks not to roam.
 */
package overlay

import o.StateTracker

abstract class ConstraintController<T>(protected val tracker: StateTracker<T>) {
    abstract fun needsSetup(hasNetwork: T): Boolean

    abstract fun isNotRoaming(network: TaskSpec): Boolean
}
