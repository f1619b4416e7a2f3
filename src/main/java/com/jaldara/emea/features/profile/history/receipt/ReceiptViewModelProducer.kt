/*
 * Supplies the receipt view model on demand. Each call hands ViewModelResolver the owner's store,
 * the chosen extras, the qualifier, the fragment's lifecycle listener as scope and the parameters
 * function.
 */
package com.jaldara.emea.features.profile.history.receipt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import common.ComponentLookup
import common.ReceiptViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import common.ViewModelResolver
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ReceiptViewModel] of [ReceiptFragment] from the store of the owner given by [ownerProducer].
 * When [extrasProducer] is null or gives null, the fragment's default creation extras are used.
 */
class ReceiptViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * The owner and extras producers are called again on every invoke. The parameters function is
     * passed on without being called here.
     */
    override fun invoke(): ViewModel =
        ViewModelResolver.getViewModel(
            ReceiptViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ComponentLookup.getLifecycleListener(fragment),
            parameters = parameters
        )
}
