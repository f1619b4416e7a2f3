/*
 * The app's Koin graph.
 */
package o

typealias ReviewManagerFactory = org.koin.core.Koin
