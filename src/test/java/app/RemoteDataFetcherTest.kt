/*
 * Checks RemoteDataFetcher with a stub metadata set and a store that records the tag it was sent
 * and answers 200 with "new-tag". The URL is built from locale and random value. Construction
 * removes the refresh key and leaves the fetcher stale. A stored request's tag is sent again only
 * when the next URL equals the stored one.
 */
package app

import android.net.Uri
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteDataFetcherTest {
    /**
     * Seeded with the refresh key, so the test can see construction consume it.
     */
    private val keys = mutableSetOf("com.urbanairship.remotedata.LAST_REFRESH_METADATA")
    private val metadata = object : RequestMetadata {
        override fun contains(key: String) = key in keys
        override fun remove(key: String) { keys.remove(key) }
    }
    private var sentTag: String? = null
    private val store = object : RemoteDataStore {
        // onResponse turns the response tag into the RemoteRequest kept with the payload, and
        // sentTag keeps the tag the call was given.
        override suspend fun fetch(uri: Uri?, auth: RequestAuth, tag: String?, onResponse: (String?) -> RemoteRequest) =
            FetchResult(200, RemoteDataStore.Payload(onResponse("new-tag"), "{}")).also { sentTag = tag }
    }
    private val fetcher = RemoteDataFetcher(RuntimeEnvironment.getApplication(), metadata, ConfiguredService(false, false, {}), store) { locale, random ->
        Uri.parse("https://remote-data.test/$locale/$random")
    }

    @Test
    fun initConsumesTheRefreshKeyAndTheTagGoesOnlyToTheSameUrl() = runBlocking {
        assertTrue(keys.isEmpty() && fetcher.isStale)
        val stored = fetcher.fetch(Locale.UK, 1, null).value!!.request
        assertNull(sentTag)
        // Locale.UK appears as en_GB in the URL, and 1 is the random part.
        assertEquals(RemoteRequest("https://remote-data.test/en_GB/1", "new-tag", DataSource.APP), stored)
        assertTrue(fetcher.isCurrent(stored, Locale.UK, 1))
        // The same locale and random value give the same URL, so the stored tag is sent.
        fetcher.fetch(Locale.UK, 1, stored)
        assertEquals("new-tag", sentTag)
        assertFalse(fetcher.isCurrent(stored, Locale.UK, 2))
        // Random value 2 gives a different URL, so the stored request is not current and no tag is
        // sent.
        fetcher.fetch(Locale.UK, 2, stored)
        assertNull(sentTag)
    }
}
