package app

// Owners that supply default extras return them; all others get the empty extras.
fun ExtrasOwner.membersInjector(): ViewModelExtras =
    if (this is DefaultExtrasOwner) defaultViewModelCreationExtras
    else androidx.lifecycle.viewmodel.CreationExtras.Empty
