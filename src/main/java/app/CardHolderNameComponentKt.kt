/*
 * The fragment manager that a pager adapter places its pages with.
 */
package app

typealias CardHolderNameComponentKt = androidx.fragment.app.FragmentManager
