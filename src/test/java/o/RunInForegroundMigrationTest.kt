/*
 * Checks that RunInForegroundMigration adds the run_in_foreground column to workspec and gives
 * rows that already exist the value 0.
 */
package o

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RunInForegroundMigrationTest {
    @Test
    fun theColumnIsAddedWithZero() {
        // A null path gives an in-memory database, so nothing persists between runs.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE workspec (id TEXT)")
        db.execSQL("INSERT INTO workspec VALUES ('a')")
        RunInForegroundMigration.migrate(DatabaseConnection(db))
        db.rawQuery("SELECT run_in_foreground FROM workspec", null).use { assertEquals(0, it.apply { moveToFirst() }.getInt(0)) }
    }
}
