/*
 * Decides for the tasks under it whether they may start, retry or resume, and hears their outcome.
 * Coordinators nest: getRoot gives the topmost one.
 */
package o

interface TaskCoordinator {
    fun canStart(task: Task): Boolean
    fun canRetry(task: Task): Boolean
    fun canResume(task: Task): Boolean
    fun hasResult(): Boolean
    fun onSuccess(task: Task)
    fun onFailed(task: Task)
    fun getRoot(): TaskCoordinator

    /** The recorded state of a task; SUCCESS and FAILED are complete. */
    enum class State(val isComplete: Boolean) { CLEARED(false), RUNNING(false), SUCCESS(true), FAILED(true), PAUSED(false) }
}
