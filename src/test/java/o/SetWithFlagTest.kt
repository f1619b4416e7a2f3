package o

import org.junit.Assert.assertFalse
import org.junit.Test

class SetWithFlagTest {
    @Test
    fun callsNoCallback() {
        var called = false
        setWithFlag().run {
            prepare({ called = true }) { _, _ -> called = true }
            applyStyle(setInputComponentsContainerStyle(), getInputComponentsContainerStyle()) { called = true }
            applyWeight(getFontWeight(), true) { called = true }
        }
        assertFalse(called)
    }
}
