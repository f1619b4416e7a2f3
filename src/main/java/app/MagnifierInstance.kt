// A magnifier made by a MagnifierFactory, wrapping the platform one.
package app

import android.widget.Magnifier

class MagnifierInstance(val magnifier: Magnifier)
