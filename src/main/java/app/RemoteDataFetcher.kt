/*
 * Fetches app-scoped remote data through the store, building the request URI from a locale and a
 * random value with the URL builder. A stored request counts as current only when its source is
 * the app and its URL equals a freshly built URI. Constructing the fetcher consumes any saved
 * refresh-metadata entry and triggers a refresh.
 */
package app

import android.content.Context
import android.net.Uri
import java.util.Locale

/**
 * Remote data fetcher.
 */
internal class RemoteDataFetcher(
  context: Context,
  request: RequestMetadata,
  provider: ConfigProvider,
  private val store: RemoteDataStore,
  private val urlBuilder: UrlBuilder
) : RemoteDataBase(
  DataSource.APP,
  DatabaseHelper(context, provider.config.dbConfig, "ua_remotedata.db"),
  request,
  true
) {

  init {
    // Stored refresh metadata is dropped and a refresh is triggered.
    if (request.contains(KEY_LAST_REFRESH_METADATA)) {
      request.remove(KEY_LAST_REFRESH_METADATA)
      refresh()
    }
  }

  override fun isCurrent(request: RemoteRequest, locale: Locale, randomValue: Int): Boolean {
    // A URI that cannot be built never matches, so the stored request is then treated as stale.
    val uri = buildUri(locale, randomValue) ?: return false
    return DataSource.APP == request.source() && uri.toString() == request.url()
  }

  override suspend fun fetch(
    locale: Locale,
    randomValue: Int,
    request: RemoteRequest?
  ): FetchResult<RemoteDataStore.Payload> {
    val uri = buildUri(locale, randomValue)
    // The stored tag is sent only for the same URL, so a changed locale or random value fetches
    // without a stale tag.
    val eTag = if ("$uri" == request?.url()) request?.tag() else null
    // The callback records the new request under the same URI string, paired with the tag the
    // response returned.
    return store.fetch(uri, RequestAuth.App, eTag) { eTagResponse: String? ->
      RemoteRequest("$uri", eTagResponse, DataSource.APP)
    }
  }

  private fun buildUri(locale: Locale, randomValue: Int): Uri? {
    return urlBuilder.build(locale, randomValue)
  }

  internal companion object {

    private const val KEY_LAST_REFRESH_METADATA = "com.urbanairship.remotedata.LAST_REFRESH_METADATA"
  }
}
