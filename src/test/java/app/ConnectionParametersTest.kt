/*
 * Builds ConnectionParameters from a two-entry config and a fake RequestPriority whose priorityFor
 * pops the next weight pair per call. The tests assert that each weight is the maximum over the
 * entries' scores and that isActive follows the skip policy. They also check that an entry's own
 * ImageSuccess is passed straight to priorityFor and is not released.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectionParametersTest {
    private val small = object : RequestTarget {}
    private val config = ConnectionConfig("https://images.test/a", emptyMap(), listOf(ConnectionConfig.Entry(10, 10, ImageSuccess()), ConnectionConfig.Entry(20, 20, ImageSuccess())))
    /**
     * One pair is consumed per priorityFor call, so one construction from the two-entry config
     * uses both pairs.
     */
    private val weights = ArrayDeque(listOf(0.2f to 0.9f, 0.7f to 0.1f))
    private val priority = object : RequestPriority {
        override fun createSuccess() = ImageSuccess()
        override fun priorityFor(success: ImageSuccess) = weights.removeFirst().let { (primary, secondary) ->
            object : Scorable {
                override val primaryWeight = primary
                override val secondaryWeight = secondary
                override val isActive = true
            }
        }
    }

    private fun parameters(skip: SkipPolicy) =
        ConnectionParameters(config, priority, listOf(ConnectionConfig.Entry(10, 10, small)), skip, object : FontSpec.Factory {})

    @Test
    fun weightsAreTheMaximaAndActivityFollowsTheSkipPolicy() {
        // Primary is max(0.2, 0.7) = 0.7 and secondary is max(0.9, 0.1) = 0.9. These come from
        // different pairs, so each maximum is taken independently.
        val parameters = parameters { it == small }
        assertEquals(0.7f, parameters.primaryWeight, 0f)
        assertEquals(0.9f, parameters.secondaryWeight, 0f)
        assertTrue(parameters.isActive)
        // The first construction drained the queue, and removeFirst throws on an empty ArrayDeque,
        // so two more pairs are needed before building again.
        weights.addAll(listOf(0f to 0f, 0f to 0f))
        // A policy that skips every target gives isActive false. The policy that skipped only
        // small left it true.
        assertFalse(parameters { true }.isActive)
    }

    @Test
    fun anEntrysOwnCacheStaysHeldForItsRequest() {
        var released = false
        val held = ImageSuccess(ImageSuccess.Aggregate { released = true })
        val merged = mutableListOf<ImageSuccess>()
        // Delegates to priority but records every success it is handed.
        val recording = object : RequestPriority by priority {
            override fun priorityFor(success: ImageSuccess) = priority.priorityFor(success).also { merged += success }
        }
        val config = ConnectionConfig("https://images.test/a", emptyMap(), listOf(ConnectionConfig.Entry(10, 10, held)))
        ConnectionParameters(config, recording, emptyList(), { false }, object : FontSpec.Factory {})
        // Exactly one priorityFor call is made, it receives the held instance itself, and that
        // instance's release callback has not run.
        assertSame(held, merged.single())
        assertFalse(released)
    }
}
