/*
 * The SDK core, as the integrations in this package name it.
 */
package common

typealias HeaderComponentStyle = o.HeaderComponentStyle
