/*
 * Checks the global Koin graph available under Robolectric. ErrorReporter resolves to one
 * ErrorReporterImpl holding the application and the ClientStore registered under
 * NamedQualifiers.clientStore(). Several pairs of types resolve to one shared instance, and
 * CounterHolder hands out ids that count up from zero.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorReporterModuleTest {
    @Test
    fun launcherKoinGivesTheReporterWithTheNamedStoreAndTheBoundSingletons() {
        val koin = GlobalContext.get()
        // Adds an unqualified ClientStore so the test can show that the reporter holds the named
        // store, not this one.
        koin.loadModules(listOf(module { single { ClientStore() } }))
        val reporter = koin.get<ErrorReporter>() as ErrorReporterImpl
        assertSame(reporter, koin.get<ErrorReporter>())
        assertSame(RuntimeEnvironment.getApplication(), reporter.application)
        assertSame(koin.get<ClientStore>(NamedQualifiers.clientStore()), reporter.clientStore)
        assertNotSame(koin.get<ClientStore>(), reporter.clientStore)

        // Each pair of types must resolve to the very same instance.
        assertSame(koin.get<RectangularBounds>(), koin.get<GlobalCodeProvider>())
        assertSame(koin.get<SettingsApi>(), koin.get<AppInstanceIdProvider>())
        assertSame(koin.get<SleepClassifyEvent>(), koin.get<EventExtractor>())
        assertSame(koin.get<DefaultIconUrlProvider>(), koin.get<IconUrlProvider>())
        assertSame(koin.get<DccRegistration>(), koin.get<DccRegistration>())
        // A Function2 is bound only under the qualifier from QualifierHolder.read().
        assertNull(koin.getOrNull<Function2<*, *, *>>())
        assertNotNull(koin.getOrNull<Function2<*, *, *>>(QualifierHolder.read()))
    }

    @Test
    fun idsCountUpFromZero() {
        // The first three calls must return 0, 1 and 2.
        assertEquals(listOf(0L, 1L, 2L), List(3) { CounterHolder.getNextId() })
    }
}
