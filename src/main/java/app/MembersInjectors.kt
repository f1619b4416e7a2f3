package app

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

// Owners that supply default extras return them; all others get the empty extras.
fun ViewModelStoreOwner.membersInjector(): CreationExtras =
    if (this is HasDefaultViewModelProviderFactory) defaultViewModelCreationExtras
    else androidx.lifecycle.viewmodel.CreationExtras.Empty
