/*
 * One page of a pager: its tab label and the provider of its root fragment.
 */
package app

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class Page(@StringRes val label: Int, val fragmentProvider: () -> Fragment)
