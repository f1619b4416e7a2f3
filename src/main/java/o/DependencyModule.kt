/*
 * The Koin module calls that the app's modules make: build a definition, register its factory,
 * ask whether the module creates at start, mark a singleton for creation at start, and resolve
 * a type from a scope.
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
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.reflect.KClass

fun buildModule(block: Module.() -> Unit): Module = module(moduleDeclaration = block)

fun <T> BeanSpec(
    scopeQualifier: Qualifier, type: KClass<*>, qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T, kind: Kind, secondaryTypes: List<KClass<*>>,
) = BeanDefinition(scopeQualifier, type, qualifier, definition, kind, secondaryTypes)

fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

fun Module.isCreatedAtStart(): Boolean = _createdAtStart

fun Module.markForStart(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

fun <T : Any> Scope.resolve(type: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(type, qualifier, parameters)
