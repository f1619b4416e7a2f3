/*
 * Gets a view model from a store, creating it through its Koin definition when the store has none.
 */
package common

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

object ViewModelResolver {
    @OptIn(KoinInternalApi::class)
    fun <T : BaseViewModel> getViewModel(
        type: KClass<T>,
        store: ViewModelStore,
        extras: ViewModelCreationExtras,
        qualifier: ViewModelQualifier?,
        scope: Scope,
        parameters: (() -> ViewModelParameters)?,
    ): T = resolveViewModel(type, store, null, extras, qualifier, scope, parameters)
}
