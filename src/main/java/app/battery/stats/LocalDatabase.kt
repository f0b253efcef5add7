/*
 * Takes writableDatabase from d2_2.d once, when each instance is constructed.
 */
package app.battery.stats

import android.database.sqlite.SQLiteDatabase
import com.onesignal.d2_2

class LocalDatabase {
    val database: SQLiteDatabase = d2_2.d.writableDatabase
}
