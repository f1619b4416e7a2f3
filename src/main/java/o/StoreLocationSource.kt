/*
 * The device position the store list is sorted from.
 */
package o

typealias StoreLocationSource = LocationAction
