/*
 * A singleton of the registrar module, resolved as itself or as AppInstanceIdProvider.
 */
package o

class SettingsApi : AppInstanceIdProvider
