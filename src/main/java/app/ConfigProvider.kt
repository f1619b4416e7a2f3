/*
 * Supplies a service's config.
 */
package app

interface ConfigProvider {
  val config: ServiceConfig
}
