/*
 * The base of the stats records.
 */
package o

open class SyncFlags
