/*
 * Tests ApiClient, resolved from the Koin global context, against a running ApiServer and against
 * a port with nothing listening on it. The first test routes a GET that echoes the Authorization
 * header back, then checks which bearer token each TokenRequirement sends. The second test checks
 * that a failed connection surfaces as UnknownNetworkException. The base URL goes in through a
 * system property, and the @After method clears it so it cannot leak into later tests.
 */
package com.jaldara.emea.base_kmm.data.network

import app.TokenRequirement
import com.jaldara.emea.base_kmm.utils.errors.UnknownNetworkException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Declares only the echoed header; the response also carries a path field, so decoding relies
     * on the client ignoring unknown keys.
     */
    @Serializable
    class Seen(val authorization: String? = null)

    @After
    fun clearBaseUrl() {
        System.clearProperty("api.base.url")
    }

    @Test
    fun requestReachesTheServerWithTheTokenOfItsRequirement() {
        val server = ApiServer()
        server.route("GET", "/v1/seen", tokens = null) { call ->
            buildJsonObject {
                // JsonPrimitive of a null header becomes JSON null, which decodes to a null
                // authorization.
                put("authorization", JsonPrimitive(call.headers.getFirst("Authorization")))
                put("path", JsonPrimitive("/v1/seen"))
            }
        }
        System.setProperty("api.base.url", server.url)
        val client = GlobalContext.get().get<ApiClient>()
        try {
            runBlocking {
                // Without an explicit requirement, the call is expected to send the user token.
                assertEquals("Bearer stand-in-user-token", client.get<Seen>("/v1/seen").authorization)
                assertEquals("Bearer stand-in-rich-content-dev-token", client.get<Seen>("/v1/seen", TokenRequirement.RICH_CONTENT_DEV_ENV).authorization)
                assertEquals(null, client.get<Seen>("/v1/seen", TokenRequirement.NONE).authorization)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreachableServerGivesUnknownNetworkException() {
        // Binding port 0 yields a free port, and the socket is closed at once, so connecting to
        // that address is expected to fail.
        System.setProperty("api.base.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val client = GlobalContext.get().get<ApiClient>()
        assertThrows(UnknownNetworkException::class.java) { runBlocking { client.get<Seen>("/v1/seen") } }
    }
}
