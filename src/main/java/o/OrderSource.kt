/*
 * Gives the user's previous orders and the products chosen now.
 */
package o

typealias OrderSource = MenuRepository
