/*
 * Names one of several Koin definitions of a view model.
 */
package common

typealias ViewModelQualifier = org.koin.core.qualifier.Qualifier
