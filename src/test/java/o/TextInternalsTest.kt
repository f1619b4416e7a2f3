/*
 * Checks wrapping, ellipsizing, indents and the validity check in StaticLayoutBuilder, value
 * equality of TextLayoutInput, character boundary lookup, and sticky header placement by
 * ReferencedItemPlacer.
 */
package o

import android.text.TextPaint
import android.text.TextUtils
import java.text.BreakIterator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode measures text with real fonts, so the wrap widths here are real.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextInternalsTest {
    private val text = "Hello world, more words"
    private val paint = TextPaint().apply { textSize = 20f }

    @Test
    fun buildsWrappedAndEllipsizedLayouts() {
        val layout = StaticLayoutBuilder.createLayout(text, paint = paint, width = 60)
        assertEquals(text, layout.text.toString())
        assertEquals(60, layout.width)
        // 60 px at text size 20 cannot hold the whole text, so it wraps.
        assertTrue(layout.lineCount > 1)
        val one = StaticLayoutBuilder.createLayout(text, paint = paint, width = 60, maxLines = 1, ellipsize = TextUtils.TruncateAt.END)
        assertEquals(1, one.lineCount)
        assertTrue(one.getEllipsisCount(0) > 0)
        val indented = StaticLayoutBuilder.createLayout(text, paint = paint, width = 60, firstLineIndent = 10, leftPadding = 5)
        // The first line starts at the indent of 10 plus the padding of 5, that is 15, and later
        // lines start at the padding, 5.
        assertEquals(listOf(15f, 5f), (0..1).map { indented.getPrimaryHorizontal(indented.getLineStart(it)) })
    }

    @Test
    fun validatesByFallbackLineSpacing() {
        assertTrue(StaticLayoutBuilder.isLayoutValid(StaticLayoutBuilder.createLayout(text, paint = paint, width = 60), false))
        // The layout counts as valid only when fallback line spacing was on.
        assertFalse(StaticLayoutBuilder.isLayoutValid(StaticLayoutBuilder.createLayout(text, paint = paint, width = 60, fallbackLineSpacing = false), false))
    }

    @Test
    fun layoutInputsCompareByValue() {
        val style = object : StyledSpan {}
        val placeholder = object : Placeholder {}
        val resolver = object : FontSpec.Resolver {}
        // Every argument except overflow and the max width is fixed, so each inequality isolates
        // one field.
        fun input(overflow: Int = 2, maxWidth: Int = 100) = TextLayoutInput(StyledText("Hi"), style, listOf(StyledText.Range(placeholder, 0, 1)),
            1, true, overflow, Density(2f, 1f), LayoutDirection.Ltr, resolver, PackedConstraints(0, maxWidth, 0, Int.MAX_VALUE).value)
        assertEquals(input(), input())
        assertEquals(input().hashCode(), input().hashCode())
        assertNotEquals(input(), input(overflow = 1))
        assertNotEquals(input(), input(maxWidth = 90))
        assertTrue(input().toString().contains(
            "overflow=Ellipsis, density=Density(density=2.0, fontScale=1.0), layoutDirection=Ltr, fontFamilyResolver=$resolver, " +
            "constraints=Constraints(minWidth = 0, maxWidth = 100, minHeight = 0, maxHeight = Infinity))"))
        assertEquals("Invalid", OverflowMode.describe(0))
    }

    @Test
    fun findsCharacterBoundaries() {
        // The combining acute accent joins the e into one character, so the boundaries skip index
        // 1.
        assertEquals(2, nextBoundary("e\u0301x", 0))
        assertEquals(2, previousBoundary("e\u0301x", 3))
        assertEquals(BreakIterator.DONE, nextBoundary("e\u0301x", 3))
    }

    private class Item(val index: Int, val offset: Int) : PlacedItem {
        override fun index() = index
        override fun offset() = offset
    }

    /**
     * Each item measures 40 px and is placed at the given offset under its own index.
     */
    private val provider = object : ItemMeasurer {
        override fun measure(index: ItemIndex) = object : ItemMeasurer.Item {
            override fun size() = 40
            override fun place(offset: Int, width: Int, height: Int): PlacedItem = Item(index.index, offset)
        }
    }

    @Test
    fun placesTheStickyHeaderPushedUpByTheNextOne() {
        val items = mutableListOf<PlacedItem>(Item(6, 0), Item(7, 10), Item(8, 20), Item(9, 30))
        // Headers sit at 2, 5 and 9, and the first visible item is 6, so header 5 is measured and
        // placed at the front.
        val header = ReferencedItemPlacer.pickReferenced(items, provider, listOf(2, 5, 9), 0, 100, 200)!!
        assertSame(header, items[0])
        assertEquals(listOf(5, 6, 7, 8, 9), items.map { it.index() })
        // The next header, 9, sits at 30, so the 40 px header is pushed up to 30 - 40 = -10.
        assertEquals(-10, header.offset())
        val alone = mutableListOf<PlacedItem>(Item(6, 0))
        // No header index is at or before 6, so nothing is placed and the list keeps its one item.
        assertNull(ReferencedItemPlacer.pickReferenced(alone, provider, listOf(7, 9), 0, 100, 200))
        assertEquals(1, alone.size)
        // An empty list has no first item, so the call throws.
        assertThrows(NoSuchElementException::class.java) { ReferencedItemPlacer.pickReferenced(mutableListOf(), provider, listOf(2), 0, 100, 200) }
    }
}
