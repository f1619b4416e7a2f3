// Whether the platform has a magnifier (API 28 and higher).
package app

import android.os.Build

object MagnifierSupport {
    fun isMagnifierSupported(): Boolean = Build.VERSION.SDK_INT >= 28
}
