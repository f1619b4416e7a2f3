/*
 * The base of the app's view models.
 */
package common

typealias BaseViewModel = androidx.lifecycle.ViewModel
