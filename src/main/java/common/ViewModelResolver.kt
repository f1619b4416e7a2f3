/*
 * Gets a view model from a store, creating it through its Koin definition when the store has none.
 */
package common

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelResolver {
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> getViewModel(
        type: KClass<T>,
        store: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(type, store, null, extras, qualifier, scope, parameters)
}
