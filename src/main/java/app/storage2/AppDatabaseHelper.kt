/*
 * Opens the local SQLite database and, on first creation, makes three tables: app info, battery
 * readings and RAM readings.
 */
package app.storage2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class AppDatabaseHelper(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private val DATABASE_VERSION = 1
        private val DATABASE_NAME = "galberio.db"
    }

    /**
     * IF NOT EXISTS lets each statement run without failing when the table is already in the file.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS app_info (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "package VARCHAR, ignored INTEGER, gameBoxApp INTEGER);")

        db.execSQL("CREATE TABLE IF NOT EXISTS battery_state (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "chargedLevel INTEGER, eventTime INTEGER, chargingState INTEGER);")

        db.execSQL("CREATE TABLE IF NOT EXISTS ram_state (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + "fixDateTime INTEGER, usedRamPercent INTEGER);")
    }


    /**
     * DATABASE_VERSION is 1, so SQLiteOpenHelper has no lower stored version to upgrade from, and
     * this empty body is not reached.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
