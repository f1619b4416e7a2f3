/*
 * Gives the contents of a picked menu.
 */
package o

typealias MenuStore = MenuRepository
