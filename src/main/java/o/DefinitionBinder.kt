/*
 * Binds a module's definition to one more type it can be resolved by (Koin's bind).
 */
package o

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import kotlin.reflect.KClass

object DefinitionBinder {
    fun <S : Any> bind(definition: KoinDefinition<out S>, type: KClass<S>) = definition.bind(type)
}
