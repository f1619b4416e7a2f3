/*
 * Loads drawables by resource id for the context's theme.
 */
package app

typealias DrawableLoader = androidx.core.content.ContextCompat
