/*
 * Where images are fetched (URL and headers) and the sizes fetched, each with its value.
 */
package app

class ConnectionConfig(val url: String, val headers: Map<String, String>, val sizes: List<Entry<ImageSuccess>>) {
  data class Entry<T>(val width: Int, val height: Int, val value: T)
}
