/*
 * The kinds of token a TokenSource hands out; a request's TokenRequirement picks one of them.
 */
package app

enum class TokenType {
  USER,
  USER_OR_APP,
  RICH_CONTENT_DEV_ENV
}
