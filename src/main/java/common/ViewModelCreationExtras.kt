/*
 * Extras handed to a view model's creation (such as its saved state).
 */
package common

typealias ViewModelCreationExtras = androidx.lifecycle.viewmodel.CreationExtras
