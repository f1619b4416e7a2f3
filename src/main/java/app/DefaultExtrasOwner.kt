/*
 * An owner that supplies default view-model creation extras: lifecycle's
 * HasDefaultViewModelProviderFactory.
 */
package app

typealias DefaultExtrasOwner = androidx.lifecycle.HasDefaultViewModelProviderFactory
