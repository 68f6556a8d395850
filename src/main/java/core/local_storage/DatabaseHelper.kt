/*
 * Lists every table of each database from sqlite_master and deletes the rows of those not in the
 * protected set. The tables and their schema stay in place.
 */
package core.local_storage

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import storage.database.lk.LKAppDatabase
import storage.database.wallet.AppDatabase

/**
 * Empties the tables of the app's Room databases, except Room's own tables and those named in
 * addUndeletableTable.
 */
class DatabaseHelper(private val context: Context) {

    /**
     * One set applies to both databases. It starts with the SQLite and Room bookkeeping tables and
     * only grows.
     */
    private val undeletableTables = mutableSetOf("room_master_table", "android_metadata", "sqlite_sequence")

    fun addUndeletableTable(tables: List<String>) {
        undeletableTables.addAll(tables)
    }

    fun clearDatabaseTables() {
        clear(AppDatabase.getInstance(context).openHelper.writableDatabase)
        clear(LKAppDatabase.getInstance(context).openHelper.writableDatabase)
    }

    private fun clear(db: SupportSQLiteDatabase) {
        val tables = mutableListOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        // Backticks quote each table name so that names with special characters still form valid
        // SQL.
        tables.filterNot { it in undeletableTables }.forEach { db.execSQL("DELETE FROM `$it`") }
    }
}
