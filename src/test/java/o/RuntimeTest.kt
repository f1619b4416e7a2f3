/*
 * Checks frame waiting on the main looper, one-time disposal in EffectSubscription, and the order
 * in which MapEntryWalker yields entries.
 */
package o

import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RuntimeTest {
    @Test
    fun awaitFrameResumesWithTheFrameTimeAndCancellingRemovesTheCallback() {
        // Main.immediate runs each launch up to its first suspension before launch returns.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // Uptime in milliseconds times 1,000,000 gives nanoseconds, the unit of the frame time.
        val start = SystemClock.uptimeMillis() * 1_000_000
        var time = 0L
        scope.launch { time = ChoreographerFrameClock.awaitFrame { it } }
        var ran = false
        scope.launch { ChoreographerFrameClock.awaitFrame { ran = true } }.cancel()
        assertEquals(0L, time)
        // Advancing 50 ms lets a frame fire; the cancelled wait must have removed its callback, so
        // its block never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(time >= start)
        assertFalse(ran)
    }

    @Test
    fun unsubscribeDisposesTheEffectOnce() {
        var disposed = 0
        val effect = EffectSubscription { object : Disposable { override fun dispose() { disposed++ } } }
        effect.subscribe()
        effect.unsubscribe()
        effect.unsubscribe()
        // The second unsubscribe must not dispose again.
        assertEquals(1, disposed)
    }

    @Test
    fun mapEntryWalkerYieldsEachEntryOfTheTrieOnce() {
        val trie = TrieNode(
            mapOf(1 to "a"),
            listOf(
                TrieNode(mapOf(2 to "b", 3 to "c")),
                TrieNode(emptyMap(), listOf(TrieNode(mapOf(4 to "d")))),
            ),
        )
        // The walk yields a node's own entries first and then each child's entries in order, depth
        // first.
        assertEquals(listOf(1 to "a", 2 to "b", 3 to "c", 4 to "d"), MapEntryWalker(trie).asSequence().map { it.toPair() }.toList())
    }
}
