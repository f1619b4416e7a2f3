/*
 * Tells whether menus are loading.
 */
package o

typealias SelectionSource = MenuRepository
