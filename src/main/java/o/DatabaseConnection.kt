/*
 * An open SQLite database that migrations run their SQL on.
 */
package o

import android.database.sqlite.SQLiteDatabase

class DatabaseConnection(private val db: SQLiteDatabase) {
  fun executeSql(sql: String) = db.execSQL(sql)
}
