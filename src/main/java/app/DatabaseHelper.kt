/*
 * Opens the named SQLite database of remote data at the given version.
 */
package app

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context, version: Int, name: String) : SQLiteOpenHelper(context, name, null, version) {
  override fun onCreate(db: SQLiteDatabase) {}

  override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
