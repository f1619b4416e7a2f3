/*
 * Which token a request to the app's server must carry: a user token, a user-or-app token, the
 * rich-content dev environment's token, or none.
 */
package app

enum class TokenRequirement {
  USER_TOKEN,
  USER_OR_APP_TOKEN,
  RICH_CONTENT_DEV_ENV,
  NONE
}
