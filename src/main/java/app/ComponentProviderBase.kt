/*
 * Base of component providers.
 */
package app

open class ComponentProviderBase
