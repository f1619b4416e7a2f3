/*
 * An owner of view models: lifecycle's ViewModelStoreOwner.
 */
package app

typealias ExtrasOwner = androidx.lifecycle.ViewModelStoreOwner
