package schema

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the analytics database and creates one table per stored record kind, each with an "_id"
 * key and the columns its record lists.
 */
class SchemaHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        TABLES.forEach { (table, columns) ->
            val defs = columns.joinToString(", ") { c ->
                c.name + " " + c.type.sqlType + if (c.type.nullable) "" else " NOT NULL"
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, $defs)")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    companion object {
        const val DB_NAME = "analytics_sdk.db"
        const val DB_VERSION = 1

        private fun cols(vararg c: Pair<String, ColumnType>) = c.map { ColumnDefinition(it.first, it.second) }

        /** Columns besides "_id", per table, as the record classes write them. */
        val TABLES: Map<String, List<ColumnDefinition>> = mapOf(
            "projects" to cols("applicationKey" to StringType, "activeUserId" to LongOrNullType,
                "trackingAvailable" to BooleanType, "applicationBundle" to StringOrNullType,
                "applicationVersion" to StringOrNullType, "applicationBuildVersion" to StringOrNullType,
                "configuration" to StringType, "isReferralSent" to BooleanType, "savedTime" to LongOrNullType,
                "isMigrated" to BooleanType),
            "users" to cols("projectId" to LongType, "level" to IntType, "sessionId" to LongOrNullType,
                "userId" to StringOrNullType, "previousUserId" to StringOrNullType,
                "lastForegroundTime" to LongOrNullType, "lastBackgroundTime" to LongOrNullType,
                "isDefaultUser" to BooleanType, "isResourceAggregationEnable" to BooleanType),
            "deviceIdentifiers" to cols("projectId" to LongType, "deviceIdentifier" to StringType,
                "previousDeviceIdentifier" to StringOrNullType, "devtodevId" to LongOrNullType,
                "crossPlatformDevtodevId" to LongOrNullType, "devtodevIdTimestamp" to LongOrNullType,
                "uuid" to StringType),
            "devToDevUuid" to cols("uuid" to StringType),
            "events" to cols("userId" to LongType, "code" to StringType, "eventJson" to StringType),
            "reports" to cols("userId" to LongType, "packagesJson" to StringOrNullType, "uuid" to StringType),
            "paymentMarks" to cols("projectId" to LongType, "orderId" to StringType),
            "subscriptions" to cols("projectId" to LongType, "alreadySendRestoreEvent" to BooleanType),
            "peopleCards" to cols("userId" to LongType, "json" to StringType, "changedKeys" to StringType,
                "updated" to BooleanType, "cleared" to BooleanType),
            "tutorialMarkEntry" to cols("userId" to LongType, "step" to IntType),
            "levelResource" to cols("userId" to LongType, "type" to LongType, "name" to StringType,
                "amount" to LongType),
            "currencyAccrualResources" to cols("userId" to LongType, "type" to LongType, "name" to StringType,
                "amount" to LongType, "source" to StringType, "timestamp" to LongType),
            "sdkTools" to cols("metadata" to StringType),
        )
    }
}
