/*
 * Binds a layout of which only the root is used.
 */
package app

import android.view.View

class RootOnlyBinding(val root: View)
