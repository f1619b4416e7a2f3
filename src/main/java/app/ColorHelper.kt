/*
 * Reads colour resources (AndroidX's ContextCompat).
 */
package app

typealias ColorHelper = androidx.core.content.ContextCompat
