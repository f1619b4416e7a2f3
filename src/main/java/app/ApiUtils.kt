/*
 * Reflection helpers for service methods: whether a type still holds a type variable or wildcard,
 * and the error that names the method a problem was found on.
 */
package app

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ApiUtils {
    @JvmStatic
    fun hasUnresolvableType(type: Type?): Boolean = when (type) {
        is Class<*> -> false
        is ParameterizedType -> type.actualTypeArguments.any(::hasUnresolvableType)
        is GenericArrayType -> hasUnresolvableType(type.genericComponentType)
        else -> true
    }

    @JvmStatic
    fun methodError(method: Method, message: String, vararg args: Any?): RuntimeException =
        IllegalArgumentException(message.format(*args) + "\n    for method " + method.declaringClass.simpleName + "." + method.name)
}
