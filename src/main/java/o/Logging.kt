/*
 * The trackers' logging: the logger writes to Android's debug log, and tagFor makes a log tag
 * (Android tags hold at most 23 characters).
 */
package o

import android.util.Log

object Logging {
  fun interface Logger {
    fun log(tag: String, message: String)
  }

  private val logger = Logger { tag, message -> Log.d(tag, message) }

  @JvmStatic
  fun logger(): Logger = logger

  @JvmStatic
  fun tagFor(name: String): String = name.take(23)
}
