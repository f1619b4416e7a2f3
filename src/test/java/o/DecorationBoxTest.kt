/*
 * Checks acceptsObserver across the InputField.Field kinds. Unknown accepts, and so do Named
 * fields with a non-null name, even an empty one. A Named field with a null name and the listed
 * Basic and Extended fields do not.
 */
package o

import o.InputField.Contents
import o.InputField.Field
import org.junit.Assert.assertEquals
import org.junit.Test

class DecorationBoxTest {
    @Test
    fun unknownOrANamedFieldAcceptsElseItsContentsDecide() {
        val fields = listOf(
            Field.Unknown, Field.Named("email", null), Field.Named("", Contents("alex")), Field.Named(null, Contents("")),
            Field.Basic(null), Field.Basic(Contents("a b")), Field.Extended(Contents("tab\there")), Field.Extended(Contents("ok\u007F")),
        )
        assertEquals(listOf(true, true, true, false, false, false, false, false), fields.map { it.acceptsObserver() })
    }
}
