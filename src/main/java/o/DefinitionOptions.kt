/*
 * Applies definition options to a module's definition and indexes what they change (Koin's onOptions).
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

object DefinitionOptions {
    fun <T> onOptions(definition: KoinDefinition<T>, options: (BeanDefinition<T>.() -> Unit)?) =
        definition.onOptions(options ?: {})
}
