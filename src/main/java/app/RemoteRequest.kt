/*
 * A remote-data request as stored: its URL, the tag its response carried, and its source.
 */
package app

data class RemoteRequest(private val url: String, private val tag: String?, private val source: DataSource) {
  fun url() = url

  fun tag() = tag

  fun source() = source
}
