/*
 * Base of the section styles.
 */
package app

open class StyleBase
