/*
 * The settings a service's configure block may change: the database version.
 */
package app

interface BaseServiceConfig {
  var dbConfig: Int
}
