/*
 * Checks that FallbackStateSource returns the store's current snapshot when one is held. Otherwise
 * it builds StateSnapshot(initial(), null), which is 7 here and not the base value of 1. The stub
 * store's held field is the state the two share.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Test

class FallbackStateSourceTest {
    private var held: StateSnapshot? = null
    private val store = object : StateStore {
        override fun reset() { held = null }
        override fun refresh() {}
        override fun current() = held
    }
    private val specification = object : StateSpecification {
        override fun baseValue() = 1L
        override fun initial() = 7L
    }

    @Test
    fun anEmptyStoreGivesTheInitialValue() {
        val source = FallbackStateSource(store, specification)
        assertEquals(StateSnapshot(7, null), source.snapshot())
        held = StateSnapshot(9, 2)
        assertEquals(StateSnapshot(9, 2), source.snapshot())
        // The reset reaches store.reset, which nulls held, so the fallback applies again.
        source.resetState()
        assertEquals(StateSnapshot(7, null), source.snapshot())
    }
}
