/*
 * The type the DefaultIconUrlProvider singleton is also bound as.
 */
package o

interface IconUrlProvider
