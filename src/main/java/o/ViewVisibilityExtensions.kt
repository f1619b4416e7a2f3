/*
 * Shows and hides views (overlay.ViewUtils as extensions).
 */
package o

import android.view.View
import overlay.ViewUtils

fun View.setVisibleIf(check: () -> Boolean) = ViewUtils.setVisibleIf(this, check)

fun View.setVisible() = ViewUtils.setVisible(this)

fun View.setGone() = ViewUtils.setGone(this)
