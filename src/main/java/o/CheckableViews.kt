/*
 * Changes a checkable view's checked state, optionally without notifying. shouldNotify() reports
 * false while the temporary tag is set.
 */
package o

import android.view.View
import android.widget.Checkable

// When not notifying, the view is tagged "doNotNotify" during the change so shouldNotify() reports false.
fun <T> T.markChecked(notify: Boolean) where T : View, T : Checkable {
  if (notify)
    isChecked = true
  else {
    // Keeps the existing tag so it can be put back after the silent change.
    val tag = tag
    setTag("doNotNotify")
    isChecked = true
    setTag(tag)
  }
}

fun <T> T.setUnchecked(notify: Boolean) where T : View, T : Checkable {
  if (notify)
    isChecked = false
  else {
    val tag = tag
    setTag("doNotNotify")
    isChecked = false
    setTag(tag)
  }
}

/**
 * Compares the tag with the marker string.
 */
inline fun <T> T.shouldNotify() where T : View, T : Checkable
  = tag != "doNotNotify"
