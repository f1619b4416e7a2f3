/*
 * Checks CollectionJsonValueAdapter.FACTORY, as the only factory in a JsonAdapterRegistry,
 * building adapters for parameterized List and Set types. The adapters read and write JSON strings
 * through JsonInput and JsonOutput. The tests cover set de-duplication, a list round trip with
 * null, and the two ways a type is refused.
 */
package app

import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.io.StringWriter
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CollectionJsonValueAdapterTest {
    private val registry = JsonAdapterRegistry(listOf(CollectionJsonValueAdapter.FACTORY))
    private val listOfStrings = TypeToken.getParameterized(List::class.java, String::class.java).type

    /**
     * Wraps a JSON string in a JsonInput so that each test can parse a literal directly.
     */
    private fun <T> JsonValueAdapter<T>.read(json: String) = fromJson(JsonInput(StringReader(json)))
    private fun <T> JsonValueAdapter<T>.write(value: T) = StringWriter().also { toJson(JsonOutput(it), value) }.toString()

    @Test
    fun aSetReadsEachElementOnce() {
        // javaObjectType supplies java.lang.Integer as the type argument. Reading "[1,2,1]" yields
        // 1 then 2, with the duplicate dropped and first-seen order kept.
        val set = registry.adapter<Set<Int>>(TypeToken.getParameterized(Set::class.java, Int::class.javaObjectType).type)
        assertEquals(listOf(1, 2), set.read("[1,2,1]").toList())
    }

    @Test
    fun aListRoundTripsAndNullStaysNull() {
        val list = registry.adapter<List<String>?>(listOfStrings)
        // Lists keep duplicates and order, so the output string equals the input.
        assertEquals("[\"a\",\"b\",\"a\"]", list.write(list.read("[\"a\",\"b\",\"a\"]")))
        assertNull(list.read("null"))
        assertEquals("null", list.write(null))
    }

    @Test
    fun annotatedAndUnknownTypesAreDeclined() {
        // A non-empty annotation set makes the factory return null. The Date lookup throws
        // IllegalArgumentException because no factory in the registry accepts that type.
        assertNull(CollectionJsonValueAdapter.FACTORY.create(listOfStrings, setOf(Suppress()), registry))
        assertThrows(IllegalArgumentException::class.java) { registry.adapter<Date>(Date::class.java) }
    }
}
