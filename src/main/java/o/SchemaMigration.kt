/*
 * A database schema migration from one version to the next.
 */
package o

abstract class SchemaMigration(val startVersion: Int, val endVersion: Int) {
  abstract fun migrate(db: DatabaseConnection)
}
