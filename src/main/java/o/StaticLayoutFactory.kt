// Builds StaticLayouts from requests and tells whether a built layout uses fallback line spacing.
package o

import android.text.StaticLayout

interface StaticLayoutFactory {
    fun create(request: StaticLayoutRequest): StaticLayout

    fun validate(layout: StaticLayout, checkWidth: Boolean): Boolean
}
