package app

/** A change observer that can be delivered a change. */
internal interface ChangeObserver : BaseObserver {

  /** Delivers the given subject to the observer. */
  suspend fun deliver(subject: TimeoutEvent)

  /** Checks if the subject can be delivered to the observer. */
  fun canDeliver(subject: TimeoutEvent): Boolean
}
