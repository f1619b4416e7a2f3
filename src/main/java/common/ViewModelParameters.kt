/*
 * Parameters handed to a view model's Koin definition.
 */
package common

typealias ViewModelParameters = org.koin.core.parameter.ParametersHolder
