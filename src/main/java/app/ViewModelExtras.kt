/*
 * Extras handed to a view-model factory: lifecycle's CreationExtras.
 */
package app

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
