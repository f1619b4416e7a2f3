/*
 * Koin's module, definition and instance-factory types under the names RegistrarInstaller uses,
 * with its module calls: index a factory by its primary type, ask whether the module creates at
 * start, and mark a singleton for creation at start.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T> FirebaseApp(
    scopeQualifier: Qualifier, type: KClass<*>, qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T, kind: Kind, secondaryTypes: List<KClass<*>>,
) = BeanDefinition(scopeQualifier, type, qualifier, definition, kind, secondaryTypes)

fun Module.IPackageStatsObserver(factory: InstanceFactory<*>) = indexPrimaryType(factory)

fun Module.IPackageStatsObserver(): Boolean = _createdAtStart

fun Module.IPackageStatsObserver(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
