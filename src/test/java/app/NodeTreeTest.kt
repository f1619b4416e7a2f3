/*
 * Exercises the node tree: TreeNode holds ElementNodes, KeyInputNode dispatch walks the focused
 * chain, KeyUpdateManager reruns readers of a local key, and resolve finds the nearest provider of
 * a key. Nodes are attached and given onLocalsUpdated or onKeysUpdated before dispatch or updates,
 * so their reads are registered.
 */
package app

import android.os.Looper
import android.view.KeyEvent
import o.LocalKey
import o.FocusNode
import o.FocusState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NodeTreeTest {
    /**
     * Counts each onLocalsUpdated call and reads the key-input local every time, which keeps it
     * registered as a reader.
     */
    private class Reader : ModifierElement {
        var runs = 0
        override fun onLocalsUpdated(scope: LocalReadScope) {
            runs++
            scope.read(KeyInputLocals.keyInputKey())
        }
    }

    @Test
    fun keyEventRunsPreviewHandlersThenMainHandlersOfTheFocusedChain() {
        val log = mutableListOf<String>()
        // The first lambda is the main handler, which logs the name and returns handles. The
        // second is the preview handler, which logs "pre name" and always returns false.
        fun node(name: String, handles: Boolean) = KeyInputNode({ log += name; handles }, { log += "pre $name"; false })
        val outer = node("outer", true)
        val inner = node("inner", false)
        val outerAt = ElementNode(outer)
        val innerAt = ElementNode(inner)
        // An Active FocusNode at the root makes the chain focused, and inner sits under outer.
        TreeNode(ElementNode(FocusNode(FocusState.Active)), outerAt).add(TreeNode(innerAt))
        outer.onLocalsUpdated(outerAt)
        inner.onLocalsUpdated(innerAt)
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
        assertTrue(outer.dispatchKeyEvent(event))
        // Preview handlers run root to leaf, then main handlers run leaf to root. inner returns
        // false, so outer's handler runs and its true is the result.
        assertEquals(listOf("pre outer", "pre inner", "inner", "outer"), log)
        // A node outside any tree has no active focus, so dispatch throws IllegalStateException
        // with "not active" in its message.
        val e = assertThrows(IllegalStateException::class.java) { node("lone", true).dispatchKeyEvent(event) }
        assertTrue(e.message!!.contains("not active"))
    }

    @Test
    fun providerChangeReRunsReadersOnceInOnePassUpToTheNextProvider() {
        val key = KeyInputLocals.keyInputKey()
        val provider = ElementNode(KeyInputNode(null, null))
        val near = Reader()
        val far = Reader()
        val nearAt = ElementNode(near)
        val farAt = ElementNode(far)
        val root = TreeNode(provider)
        val mid = root.add(TreeNode(nearAt))
        // The second KeyInputNode provides the key again, between provider and far.
        mid.add(TreeNode(ElementNode(KeyInputNode(null, null)), farAt))
        nearAt.onKeysUpdated()
        farAt.onKeysUpdated()
        val manager = KeyUpdateManager(TaskScheduler())
        manager.enqueueReady(provider, key)
        manager.enqueuePending(provider, key)
        // Neither enqueue has rerun near yet; its one run came from onKeysUpdated.
        assertEquals(1, near.runs)
        shadowOf(Looper.getMainLooper()).idle()
        // One pass reruns near once for both enqueues, which gives 2. far stays at 1 because the
        // nearer provider stands between it and the change.
        assertEquals(listOf(2, 1), listOf(near.runs, far.runs))
        // A handle whose tree node was removed before the pass is skipped.
        manager.enqueueWaiting(nearAt, key)
        // The removal happens after the enqueue but before the looper runs.
        root.remove(mid)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, near.runs)
    }

    @Test
    fun resolveGivesTheNearestProvidersValueElseTheDefault() {
        val outer = FocusNode()
        val inner = FocusNode()
        // A plain Any element is used purely as a reader of keys.
        val reader = ElementNode(Any())
        TreeNode(ElementNode(outer)).add(TreeNode(ElementNode(inner)))
            .add(TreeNode(reader, ElementNode(FocusNode())))
        // inner is the nearest provider above the reader. The FocusNode placed after the reader in
        // its own TreeNode is not taken.
        assertSame(inner, reader.resolve(FocusLocals.focusTargetKey()))
        // A key that no node provides falls back to its default lambda, which gives 7.
        assertEquals(7, reader.resolve(LocalKey { 7 }))
        // A detached node resolving the focus key throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { ElementNode(outer).resolve(FocusLocals.focusTargetKey()) }
    }
}
