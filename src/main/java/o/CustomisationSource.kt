/*
 * Gives the currency symbol that amounts show.
 */
package o

typealias CustomisationSource = MenuRepository
