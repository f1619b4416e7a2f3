/*
 * Fetches remote data from a URI, sending the stored tag; onResponse makes the request to store
 * from the tag of the response.
 */
package app

import android.net.Uri

interface RemoteDataStore {
  suspend fun fetch(uri: Uri?, auth: RequestAuth, tag: String?, onResponse: (String?) -> RemoteRequest): FetchResult<Payload>

  data class Payload(val request: RemoteRequest, val body: String)
}
