/*
 * Supplies the receipt view model on demand. Each call hands ViewModelResolver the owner's store,
 * the chosen extras, the qualifier, the fragment's lifecycle listener as scope and the parameters
 * function.
 */
package com.jaldara.emea.features.profile.history.receipt

import androidx.fragment.app.Fragment
import common.BaseViewModel
import common.ComponentLookup
import common.ReceiptViewModel
import common.ViewModelCreationExtras
import common.ViewModelParameters
import common.ViewModelQualifier
import common.ViewModelResolver
import common.ViewModelStoreHolder

/**
 * Resolves the [ReceiptViewModel] of [ReceiptFragment] from the store of the owner given by [ownerProducer].
 * When [extrasProducer] is null or gives null, the fragment's default creation extras are used.
 */
class ReceiptViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelStoreHolder,
    private val extrasProducer: (() -> ViewModelCreationExtras)?,
    private val parameters: (() -> ViewModelParameters)?
) : () -> BaseViewModel {

    /**
     * The owner and extras producers are called again on every invoke. The parameters function is
     * passed on without being called here.
     */
    override fun invoke(): BaseViewModel =
        ViewModelResolver.getViewModel(
            ReceiptViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ComponentLookup.getLifecycleListener(fragment),
            parameters = parameters
        )
}
