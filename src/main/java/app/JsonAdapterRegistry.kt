/*
 * Finds the JSON adapter of a type: the first of the factories that makes one, else the built-in
 * one of String, Int, Long, Double or Boolean; any other type is an IllegalArgumentException.
 */
package app

import java.lang.reflect.Type

class JsonAdapterRegistry(private val factories: List<JsonValueAdapter.Factory>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> adapter(type: Type): JsonValueAdapter<T> =
        (factories.firstNotNullOfOrNull { it.create(type, emptySet(), this) }
            ?: builtIn(JsonTypes.getRawType(type).kotlin.javaObjectType)
            ?: throw IllegalArgumentException("No JSON adapter for $type")) as JsonValueAdapter<T>

    private fun builtIn(raw: Class<*>): JsonValueAdapter<*>? = when (raw) {
        String::class.java -> Simple(JsonInput::nextString) { out, value: String -> out.value(value) }
        Int::class.javaObjectType -> Simple(JsonInput::nextInt) { out, value: Int -> out.value(value.toLong()) }
        Long::class.javaObjectType -> Simple(JsonInput::nextLong) { out, value: Long -> out.value(value) }
        Double::class.javaObjectType -> Simple(JsonInput::nextDouble) { out, value: Double -> out.value(value) }
        Boolean::class.javaObjectType -> Simple(JsonInput::nextBoolean) { out, value: Boolean -> out.value(value) }
        else -> null
    }

    private class Simple<T>(val read: (JsonInput) -> T, val write: (JsonOutput, T) -> Unit) : JsonValueAdapter<T>() {
        override fun fromJson(input: JsonInput): T = read(input)
        override fun toJson(output: JsonOutput, value: T) = write(output, value)
    }
}
