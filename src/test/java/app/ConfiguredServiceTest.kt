/*
 * Checks ConfiguredService equality. Two distinct empty lambdas compare equal, while a different
 * flag or a block that sets dbConfig to 2 makes them unequal, so equality follows what the block
 * configures and not lambda identity.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ConfiguredServiceTest {
    @Test
    fun servicesAreEqualByTheirConfig() {
        assertEquals(ConfiguredService(true, false, {}), ConfiguredService(true, false, {}))
        assertNotEquals(ConfiguredService(true, false, {}), ConfiguredService(true, true, {}))
        assertNotEquals(ConfiguredService(true, false, {}), ConfiguredService(true, false, { dbConfig = 2 }))
    }
}
