/*
 * Holds one definition and gives its instances; create runs the definition in the context's scope
 * with the context's parameters.
 */
package common

import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext

abstract class InstanceHolder<T>(val definition: BeanDefinition<T>) {
    open fun create(context: InstanceContext): T =
        definition.definition(context.scope, context.parameters ?: emptyParametersHolder())

    abstract fun get(context: InstanceContext): T
}
