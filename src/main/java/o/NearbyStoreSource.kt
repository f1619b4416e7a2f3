/*
 * Gives the store nearest to the user.
 */
package o

typealias NearbyStoreSource = NearestStoreUseCase
