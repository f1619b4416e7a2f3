/*
 * Koin's instance factories and qualifiers under the names the definition module store uses, and
 * a definition's parts under the names it reads them by.
 */
package overlay

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory

val <T> InstanceFactory<T>.app: BeanDefinition<T> get() = beanDefinition
internal val BeanDefinition<*>.name get() = primaryType
internal val BeanDefinition<*>.options get() = qualifier
internal val BeanDefinition<*>.context get() = scopeQualifier
internal val BeanDefinition<*>.components get() = secondaryTypes
