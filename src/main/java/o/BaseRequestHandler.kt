/*
 * The view models' base under the names the card view model uses.
 */
package o

typealias BaseRequestHandler = CoroutineLauncher
