/*
 * Holds the store that keeps view models across recreation.
 */
package common

typealias ViewModelStoreHolder = androidx.lifecycle.ViewModelStoreOwner
