/*
 * Checks that DefinitionModule indexes one singleton factory under its primary type String and its
 * bound type CharSequence, both with the "_root_" scope qualifier.
 */
package overlay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.named

class DefinitionModuleTest {
    @Test
    fun registrarsAreKeyedByPrimaryAndBoundTypes() {
        val root = named("_root_")
        val factory = SingleInstanceFactory(BeanDefinition(root, String::class, null, { "x" }, Kind.Singleton, listOf(CharSequence::class)))
        val module = DefinitionModule()
        module.register(factory)
        // After both registration calls the map holds exactly two entries, each pointing to the
        // same factory, so registering twice adds no duplicates.
        module.registerAll(factory)
        assertEquals(mapOf(indexKey(String::class, null, root) to factory, indexKey(CharSequence::class, null, root) to factory), module.registrars)
        // A module holding registrars must not equal an empty one.
        assertNotEquals(DefinitionModule(), module)
    }
}
