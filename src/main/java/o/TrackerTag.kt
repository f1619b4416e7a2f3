/*
 * Builds one log tag through Logging.tagFor at class load and returns it to StateTracker's
 * logging.
 */
package o

object TrackerTag {
  private val logTag: String = Logging.tagFor("ConstraintTracker")

  @JvmStatic
  fun tag(): String {
    return logTag
  }
}
