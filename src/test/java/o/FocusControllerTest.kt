/*
 * Checks FocusController on a root node with two children, a and b. Next and Previous move in tree
 * order and wrap around, and a node's custom targets can cancel or redirect a move. A move with
 * nothing active is refused, and clearFocus returns focus to the root but spares a Captured node
 * unless forced. Tests call activateIfInactive first so the root holds focus before any move.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FocusControllerTest {
    private val a = FocusNode()
    private val b = FocusNode()
    private val root = FocusNode(children = listOf(a, b))
    /**
     * The controller's focusHandler is set to left-to-right layout direction.
     */
    private val controller = FocusController(root).apply { focusHandler = LayoutDirection.Ltr }

    @Test
    fun moveFocusGoesInTreeOrderAndWrapsAround() {
        controller.activateIfInactive()
        // From the active root, Next lands on the first child, a.
        assertTrue(controller.moveFocus(MoveDirection.Next))
        assertSame(a, controller.currentFocus())
        assertTrue(controller.moveFocus(MoveDirection.Next))
        assertSame(b, controller.currentFocus())
        // Next from b wraps around to a.
        assertTrue(controller.moveFocus(MoveDirection.Next))
        assertSame(a, controller.currentFocus())
        // Previous from a wraps around to b.
        assertTrue(controller.moveFocus(MoveDirection.Previous))
        assertSame(b, controller.currentFocus())
        // With b focused, the root is ActiveParent and a is back to Inactive.
        assertEquals(listOf(FocusState.ActiveParent, FocusState.Inactive), listOf(root.focusState, a.focusState))
    }

    @Test
    fun customTargetsCancelOrRedirectAndNoFocusRefuses() {
        // Before activation there is no focus to move, so the move returns false.
        assertFalse(controller.moveFocus(MoveDirection.Next))
        controller.activateIfInactive()
        controller.moveFocus(MoveDirection.Next)
        // A Cancel target for Next on a stops the move, returns false and leaves a focused.
        a.targets[MoveDirection.Next] = FocusRequestTarget.Cancel
        assertFalse(controller.moveFocus(MoveDirection.Next))
        assertSame(a, controller.currentFocus())
        // A target naming b sends Previous from a straight to b.
        a.targets[MoveDirection.Previous] = FocusRequestTarget(b)
        assertTrue(controller.moveFocus(MoveDirection.Previous))
        assertSame(b, controller.currentFocus())
    }

    @Test
    fun clearFocusCollapsesStatesAndSparesACapturedNodeUnlessForced() {
        controller.activateIfInactive()
        controller.moveFocus(MoveDirection.Next)
        // An unforced clear gives focus back to the root and leaves a Inactive.
        controller.clearFocus(false)
        assertEquals(listOf(FocusState.Active, FocusState.Inactive), listOf(root.focusState, a.focusState))
        // b gains focus and is then marked Captured.
        b.grantFocus()
        b.focusState = FocusState.Captured
        // An unforced clear leaves the Captured b alone, so the root stays ActiveParent. The
        // forced clear below resets both nodes.
        controller.clearFocus(false)
        assertEquals(listOf(FocusState.ActiveParent, FocusState.Captured), listOf(root.focusState, b.focusState))
        controller.clearFocus(true)
        assertEquals(listOf(FocusState.Active, FocusState.Inactive), listOf(root.focusState, b.focusState))
    }
}
