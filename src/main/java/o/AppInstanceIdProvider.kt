/*
 * The type the SettingsApi singleton is also bound as.
 */
package o

interface AppInstanceIdProvider
