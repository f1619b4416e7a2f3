/*
 * Reads a value of type T from JSON and writes it back; factories make adapters for the types they
 * handle, given the registry to look up adapters of the parts.
 */
package app

import com.google.gson.stream.JsonToken
import java.io.IOException
import java.lang.reflect.Type

abstract class JsonValueAdapter<T> {
    @Throws(IOException::class)
    abstract fun fromJson(input: JsonInput): T

    @Throws(IOException::class)
    abstract fun toJson(output: JsonOutput, value: T)

    /** This adapter, with a JSON null read as null and null written as a JSON null. */
    fun nullSafe(): JsonValueAdapter<T?> = object : JsonValueAdapter<T?>() {
        override fun fromJson(input: JsonInput): T? =
            if (input.peek() == JsonToken.NULL) input.nextNull().let { null } else this@JsonValueAdapter.fromJson(input)

        override fun toJson(output: JsonOutput, value: T?) {
            if (value == null) output.nullValue() else this@JsonValueAdapter.toJson(output, value)
        }
    }

    interface Factory {
        /** The adapter for [type], or null to leave the type to other factories. */
        fun create(type: Type, annotations: Set<out Annotation>, registry: JsonAdapterRegistry): JsonValueAdapter<*>?
    }
}
