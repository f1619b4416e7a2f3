/*
 * Reads a connection config: its sizes, and the endpoint of one size (the config's URL with the
 * width and height, and its headers).
 */
package app

object ConnectionOpener {
  data class Endpoint(val url: String, val headers: Map<String, String>)

  fun entries(config: ConnectionConfig, success: ImageSuccess): List<ConnectionConfig.Entry<ImageSuccess>> = config.sizes

  fun connectionFor(config: ConnectionConfig, width: Int, height: Int) =
    Endpoint(config.url + "?width=$width&height=$height", config.headers)
}
