/*
 * Type helpers for the JSON adapters: the raw class of a type, and the element type of a
 * parameterized collection type (Object when it has none).
 */
package app

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

object JsonTypes {
    @JvmStatic
    fun getRawType(type: Type): Class<*> = TypeToken.get(type).rawType

    /** The type argument of [type], a parameterized [collectionType]; a wildcard gives its bound. */
    @JvmStatic
    fun collectionElementType(type: Type, collectionType: Class<*>): Type {
        val element = (type as? ParameterizedType)?.actualTypeArguments?.singleOrNull() ?: Any::class.java
        return if (element is WildcardType) element.upperBounds[0] else element
    }
}
