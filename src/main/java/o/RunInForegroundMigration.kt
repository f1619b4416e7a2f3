/*
 * Adds a non-null run_in_foreground integer column to workspec, where existing rows get 0.
 */
package o

public object RunInForegroundMigration : SchemaMigration(8, 9) {
  override fun migrate(db: DatabaseConnection) {
    db.executeSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
  }
}
