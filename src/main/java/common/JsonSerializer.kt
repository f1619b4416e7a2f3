/*
 * Turns a non-null value into JSON text and may throw JSONException.
 */
package common

import org.json.JSONException

interface JsonSerializer<T : Any> {
    @Throws(JSONException::class)
    fun serialize(value: T): String

    companion object
}
