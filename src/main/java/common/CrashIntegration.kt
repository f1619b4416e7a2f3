/*
 * Integration named crash that saves the current default uncaught-exception handler and registers
 * a CrashHandler built from the SDK core and context. It then marks itself installed.
 * Uninstall puts the saved handler back and clears the flag.
 */
package common

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import o.SdkCore

class CrashIntegration(private val sdkCore: SdkCore) : Integration {
    @JvmField
    val installed: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    override val name: String = "crash"

    override fun install(p0: Context) {
        // The handler is read again here, before register, so uninstall restores the one in place
        // at install time rather than at construction.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        CrashHandler(sdkCore, p0).register()
        installed.set(true)
    }

    override fun uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        installed.set(false)
    }

    companion object
}
