/*
 * Base of a remote-data source: its data source, database and request metadata. refresh marks the
 * held data stale; isCurrent tells whether a stored request still matches, fetch gets new data.
 */
package app

import java.util.Locale

abstract class RemoteDataBase(
  val source: DataSource,
  val database: DatabaseHelper,
  val metadata: RequestMetadata,
  val enabled: Boolean
) {
  var isStale = false
    private set

  fun refresh() {
    isStale = true
  }

  abstract fun isCurrent(request: RemoteRequest, locale: Locale, randomValue: Int): Boolean

  abstract suspend fun fetch(locale: Locale, randomValue: Int, request: RemoteRequest?): FetchResult<RemoteDataStore.Payload>
}
