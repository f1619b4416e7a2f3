/*
 * Lists the menus of each kind.
 */
package o

typealias MenuSource = MenuRepository
