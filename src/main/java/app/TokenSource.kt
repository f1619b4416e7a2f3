/*
 * Because Params is a data class, two lookups with the same token type and URL use an equal key.
 */
package app

/**
 * A [Source] keyed by a token type and a request URL that yields a string.
 */
internal interface TokenSource : Source<TokenSource.Params, String> {

  data class Params(val tokenType: TokenType, val requestUrl: String)
}
