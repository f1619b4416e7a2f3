/*
 * Keeps one value of type T and pushes it to a set of listeners, with start and stop hooks tied to
 * the listener count. The first addListener seeds the value from initialState and calls
 * onFirstListener; removeListener calls onLastListenerRemoved once the set is empty. updateState
 * stores a changed value and notifies a snapshot of listeners on the task executor. One lock
 * guards the listeners and the stored value.
 */
package o

import android.content.Context

abstract class StateTracker<T>(
    context: Context,
    private val taskExecutor: TaskExecutorHolder,
) {
  private val appContext: Context = context.applicationContext
  private val lock = Any()
  private val listeners = LinkedHashSet<StateListener<T>>()
  private var currentState: T? = null

  protected fun getContext(): Context = appContext

  fun addListener(listener: StateListener<T>) {
    synchronized(lock) {
      if (listeners.add(listener)) {
        // The first listener starts tracking and seeds the state.
        if (listeners.size == 1) {
          currentState = initialState()
          Logging.logger().log(TrackerTag.tag(),
              "${javaClass.simpleName}: initial state = $currentState")
          onFirstListener()
        }
        // A newly added listener is called at once, on the calling thread and inside the lock,
        // with the value already held.
        @Suppress("UNCHECKED_CAST")
        listener.onStateChanged(currentState as T)
      }
    }
  }

  abstract fun initialState(): T

  abstract fun onFirstListener()

  fun removeListener(listener: StateListener<T>) {
    synchronized(lock) {
      if (listeners.remove(listener) && listeners.isEmpty()) {
        onLastListenerRemoved()
      }
    }
  }

  abstract fun onLastListenerRemoved()

  fun updateState(newState: T) {
    synchronized(lock) {
      // When nothing is stored yet, the update always runs, so even a null newState stores and
      // notifies.
      if (currentState == null || currentState != newState) {
        currentState = newState
        // Listeners are notified from a snapshot on the task executor.
        val listenersCopy = listeners.toList()
        taskExecutor.executor().execute(Runnable { notifyListenersOf(listenersCopy) })
      }
    }
  }

  private fun notifyListenersOf(listenerList: List<StateListener<T>>) {
    for (listener in listenerList) {
      // currentState is read when the task runs, so after two quick updates both notifications can
      // carry the later value.
      @Suppress("UNCHECKED_CAST")
      listener.onStateChanged(currentState as T)
    }
  }
}
