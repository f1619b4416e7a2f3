/*
 * Gives the total of the user's latest order.
 */
package o

typealias FloatEventListener = MenuRepository
