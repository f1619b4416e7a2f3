/*
 * The app's HTTP client: sends requests to the app's server at its base URL (Ktor, CIO engine),
 * adds the token that each request's TokenRequirement asks for, and decodes JSON bodies. A failed
 * connection surfaces as UnknownNetworkException, an error status as Ktor's ResponseException.
 */
package com.jaldara.emea.base_kmm.data.network

import app.TokenRequirement
import app.TokenRequirementSwitchMap
import app.TokenSource
import app.TokenType
import com.jaldara.emea.base_kmm.utils.errors.UnknownNetworkException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.io.IOException
import kotlinx.serialization.json.Json

/**
 * Holds one Ktor client for its whole lifetime, and every request from get, put and send shares
 * it.
 */
class ApiClient internal constructor(private val baseUrl: String, private val tokenSource: TokenSource) {
    private val http = HttpClient(CIO) {
        // Any status of 300 or above throws a ResponseException, with ClientRequestException for
        // 4xx. ProductRepository's 404 check depends on this.
        expectSuccess = true
        // ignoreUnknownKeys means extra fields in a response do not break decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }

    suspend inline fun <reified T> get(path: String, requirement: TokenRequirement = TokenRequirement.USER_TOKEN): T =
        send(HttpMethod.Get, path, requirement) {}.body()

    suspend inline fun <reified T, reified B> put(
        path: String,
        body: B,
        requirement: TokenRequirement = TokenRequirement.USER_TOKEN,
    ): T = send(HttpMethod.Put, path, requirement) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }.body()

    @PublishedApi
    internal suspend fun send(
        method: HttpMethod,
        path: String,
        requirement: TokenRequirement,
        configure: HttpRequestBuilder.() -> Unit,
    ): HttpResponse {
        // trimEnd keeps a single slash: a base ending in '/' plus '/v1/favourites' joins with one
        // slash, so each path must start with '/'.
        val url = baseUrl.trimEnd('/') + path
        // The table maps the requirement to 1, 2 or 3 for a token type. NONE and any unmapped
        // entry give null, and then no token is sent.
        val tokenType = when (TokenRequirementSwitchMap.`$SwitchMap$app$TokenRequirement`[requirement.ordinal]) {
            1 -> TokenType.USER
            2 -> TokenType.USER_OR_APP
            3 -> TokenType.RICH_CONTENT_DEV_ENV
            else -> null
        }
        // The token is fetched outside the try, so a failure in the token source reaches the
        // caller unwrapped. The full URL is part of the key.
        val token = tokenType?.let { tokenSource.get(TokenSource.Params(it, url)) }
        try {
            return http.request(url) {
                this.method = method
                // Set before configure, so a caller's block runs after the Authorization header is
                // added.
                token?.let { bearerAuth(it) }
                configure()
            }
        } catch (e: IOException) {
            throw UnknownNetworkException(e)
        }
    }
}
