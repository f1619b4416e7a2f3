/*
 * Koin's definition and instance context under the names the instance holders use.
 */
package common

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext

typealias FirebaseApp<T> = BeanDefinition<T>
typealias AnalyticsConnectorRegistrar = InstanceContext
