/*
 * Where remote data comes from.
 */
package app

enum class DataSource { APP }
