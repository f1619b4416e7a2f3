/*
 * Tests three pieces: CrashIntegration's handling of uncaught exceptions, SingleInstanceFactory's
 * one-time creation, and SessionStoreObserver writing into a SessionStore. The crash test swaps in
 * its own default handler and puts the earlier one back in finally, so later tests see the handler
 * they started with.
 */
package common

import kotlinx.coroutines.runBlocking
import o.DiagnosticsLogger
import o.SdkCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread
import org.koin.core.definition.BeanDefinition

@RunWith(RobolectricTestRunner::class)
class CrashIntegrationTest {
    @Test
    fun aCrashIsLoggedAndHandedOnUntilUninstalled() {
        val logged = mutableListOf<Throwable?>()
        val handed = mutableListOf<Throwable>()
        // Saved so that the finally block can restore it, whatever the assertions do.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Plays the handler that is present before install and records everything CrashIntegration
        // hands on to it.
        val previous = Thread.UncaughtExceptionHandler { _, e -> handed += e }
        Thread.setDefaultUncaughtExceptionHandler(previous)
        try {
            // The SdkCore's logger records each throwable it receives, which is how the test sees
            // what was logged.
            val crash = CrashIntegration(SdkCore(object : DiagnosticsLogger {
                override fun log(severity: DiagnosticsLogger.Severity, targets: List<DiagnosticsLogger.Target>, message: () -> String, throwable: Throwable?) {
                    logged += throwable
                }
            }))
            crash.install(RuntimeEnvironment.getApplication())
            val boom = IllegalStateException("boom")
            // An uncaught throw on a new thread goes to the default handler on that thread before
            // it ends. join therefore returns only after both lists are filled.
            thread { throw boom }.join()
            // The crash is logged once and handed once to the earlier handler.
            assertEquals(listOf(boom), logged)
            assertEquals(listOf(boom), handed)
            crash.uninstall()
            // uninstall restores the handler that was the default when install ran.
            assertSame(previous, Thread.getDefaultUncaughtExceptionHandler())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun singleInstanceIsCreatedOnce() {
        var made = 0
        // The definition's creator counts its calls. Two gets must return the same object and call
        // the creator only once.
        val factory = SingleInstanceFactory(BeanDefinition(named("_root_"), Any::class, null, { made++; Any() }, Kind.Singleton, emptyList()))
        val koin = GlobalContext.get()
        // GlobalContext.get requires a Koin context that has already been started, and the factory
        // is resolved against its root scope.
        val context = InstanceContext(koin.logger, koin.getScope("_root_"))
        assertSame(factory.get(context), factory.get(context))
        assertEquals(1, made)
    }

    @Test
    fun sessionStoreObserverUpdatesTheStore() {
        val store = SessionStore()
        // onValue is a suspend function, so it runs inside runBlocking. Afterwards the store holds
        // true.
        runBlocking { SessionStoreObserver(store).onValue(true) }
        assertEquals(true, store.value)
    }
}
