/*
 * Stored metadata entries of remote-data requests, by key.
 */
package app

interface RequestMetadata {
  fun contains(key: String): Boolean

  fun remove(key: String)
}
