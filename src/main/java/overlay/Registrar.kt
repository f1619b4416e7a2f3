/*
 * Koin's instance factories and qualifiers under the names the definition module store uses, and
 * a definition's parts under the names it reads them by.
 */
package overlay

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier

typealias Registrar<T> = InstanceFactory<T>
typealias RegisteredInstance<T> = SingleInstanceFactory<T>
typealias DeferredProxy = Qualifier

val <T> Registrar<T>.app: BeanDefinition<T> get() = beanDefinition
internal val BeanDefinition<*>.name get() = primaryType
internal val BeanDefinition<*>.options get() = qualifier
internal val BeanDefinition<*>.context get() = scopeQualifier
internal val BeanDefinition<*>.components get() = secondaryTypes
