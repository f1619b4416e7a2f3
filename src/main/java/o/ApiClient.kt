/*
 * The app's HTTP client under the name the view models' base takes.
 */
package o

typealias ApiClient = com.jaldara.emea.base_kmm.data.network.ApiClient
