/*
 * Stand-in of the app's sign-in, which is not rebuilt: a signed-in user whose fixed tokens it
 * hands out for every token type, whatever the request URL.
 */
package com.jaldara.emea.base_kmm.data.network

import app.TokenSource
import app.TokenType

internal class SignInTokenSource : TokenSource {
    override suspend fun get(key: TokenSource.Params): String = when (key.tokenType) {
        TokenType.USER, TokenType.USER_OR_APP -> USER_TOKEN
        TokenType.RICH_CONTENT_DEV_ENV -> RICH_CONTENT_DEV_TOKEN
    }

    private companion object {
        const val USER_TOKEN = "stand-in-user-token"
        const val RICH_CONTENT_DEV_TOKEN = "stand-in-rich-content-dev-token"
    }
}
