/*
 * A unit of work that a TaskCoordinator starts, pauses and clears.
 */
package o

interface Task {
    fun start()
    fun clear()
    fun pause()
    fun isRunning(): Boolean
    fun isComplete(): Boolean
    fun isCleared(): Boolean
    fun hasResult(): Boolean
    fun isEquivalentTo(other: Task): Boolean
}
