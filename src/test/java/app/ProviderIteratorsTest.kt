/*
 * Checks that a Provider's iterator reads size() again at each step. Removing the last item during
 * iteration therefore ends it early. After "a" the size drops to 2, and after "b" it drops to 1,
 * so index 2 stops the walk and only [a, b] is seen.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Test

class ProviderIteratorsTest {
    @Test
    fun aProviderIteratesWhileItsSizeAllows() {
        val items = mutableListOf("a", "b", "c")
        val provider = object : Provider<String> {
            override fun size() = items.size
            override fun get(index: Int) = items[index]
        }
        assertEquals(items.toList(), provider.iterator().asSequence().toList())
        val seen = provider.iterator().asSequence().onEach { items.removeAt(items.lastIndex) }.toList()
        assertEquals(listOf("a", "b"), seen)
    }
}
