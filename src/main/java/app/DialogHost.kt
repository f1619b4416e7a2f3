/*
 * What shows a dialog fragment (a FragmentManager).
 */
package app

typealias DialogHost = androidx.fragment.app.FragmentManager
