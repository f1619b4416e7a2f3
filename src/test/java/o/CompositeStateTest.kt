/*
 * Checks CompositeState with a full Task and a thumb Task under a proxy TaskCoordinator. start
 * runs the thumb first, only the full task may retry, and the full task's success reaches the
 * parent, clears the thumb and completes the state. The steps and the proxy write into one shared
 * log, so the log's order is the order of the calls.
 */
package o

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CompositeStateTest {
    private val log = mutableListOf<String>()

    /**
     * A Task that logs start and clear and answers false to every query.
     */
    private inner class Step(val name: String) : Task {
        override fun start() { log += "$name.start" }
        override fun clear() { log += "$name.clear" }
        override fun pause() {}
        override fun isRunning() = false
        override fun isComplete() = false
        override fun isCleared() = false
        override fun hasResult() = false
        override fun isEquivalentTo(other: Task) = false
    }

    @Test
    fun thumbStartsFirstAndFullSuccessReachesTheParent() {
        // The proxy parent answers true to every boolean method. It returns null for all other
        // methods and logs only those calls.
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TaskCoordinator::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null.also { log += "parent.${m.name}" }
        } as TaskCoordinator
        val full = Step("full")
        val thumb = Step("thumb")
        // setTargets takes the full task first and the thumb second.
        val state = CompositeState(Any(), parent).apply { setTargets(full, thumb) }
        state.start()
        assertFalse(state.canRetry(thumb))
        assertTrue(state.canRetry(full))
        state.onSuccess(full)
        // The parent hears onSuccess before the thumb is cleared.
        assertEquals(listOf("thumb.start", "full.start", "parent.onSuccess", "thumb.clear"), log)
        assertTrue(state.isComplete())
        // Once the state is complete, the thumb may not start again.
        assertFalse(state.canStart(thumb))
    }
}
