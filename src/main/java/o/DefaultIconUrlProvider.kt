/*
 * A singleton of the registrar module, resolved as itself or as IconUrlProvider.
 */
package o

class DefaultIconUrlProvider : IconUrlProvider
