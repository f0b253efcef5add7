/*
 * Keeps an in-memory list of model objects for one named table in front of a RecordStore, so reads
 * are served from the list and writes go to both. The list is filled lazily: queryRows, and
 * insertEvent when the list is empty, pull every row of the table and turn each into that table's
 * model through key. key picks the model type by a case-insensitive match on the table name.
 * Methods that delete adjust the cached models before passing their conditions to the store, while
 * updateEvent writes to the store first and then replaces its cached copy. findEvent reads only
 * the list, so it sees stored rows only after something has loaded them.
 */
package app.storage3

import analytics.events.StepRecord
import analytics.storage.model.DeviceIdentifiersRecord
import analytics.storage.model.EventRecord
import analytics.storage.model.ProjectRecord
import analytics.storage.model.SdkToolsRecord
import analytics.storage.model.StorageRecord
import analytics.storage.model.UserModel
import analytics.storage.model.UuidRecord
import app.analytics.api.ConfigEntry
import app.logging.Logger2
import app.people.PeopleCard
import app.report.PurchaseRecord
import app.report.SpendRecord
import app.report.TransactionType
import app.snapshot.AppSnapshot
import app.snapshot.PackageSnapshotRecord
import app.report.TransactionType as EventKind
import org.json.JSONArray
import org.json.JSONObject
import payment.PaymentMark
import payment.RestoreEventMark
import schema.ColumnDefinition
import schema.ColumnValue.BooleanValue
import schema.ColumnValue.IntValue
import schema.ColumnValue.LongOrNullValue
import schema.ColumnValue.LongValue
import schema.ColumnValue.StringOrNullValue
import schema.ColumnValue.StringValue
import schema.RecordRow
import app.parser.parseConfig as fromJson
import utils.AppUtils

class DbTableStore(private val tableName: String, private val dataBase: RecordStore) : RecordDao {
    /**
     * Every method shares this list, and an empty list means not loaded yet. A table with no rows
     * is therefore queried again on each queryRows call. queryRows hands out this same list, so
     * changes a caller makes to it reach the cache.
     */
    private var cache = ArrayList<StorageRecord>()

    // Drops the cached models holding all given parameters and deletes the matching rows
    override fun insertRows(cvList: List<EventParam>) =
            ArrayList(cache).filter { c -> c.params.containsAll(cvList) }
                    .forEach { m -> cache.remove(m) }
                    .let { dataBase.delete(tableName, cvList) }

    /**
     * Cached models are matched to the given ones by idKey, not by their params. Which models
     * leave the cache and which rows the store deletes with cvList are therefore chosen
     * independently. An idKey with no cached match is skipped. Returns the store's delete result.
     */
    override fun updateRows(models: List<StorageRecord>, cvList: List<EventParam>) =
            models.forEach { m -> cache.find { it.idKey == m.idKey }?.let { cache.remove(it) } }
                    .let { dataBase.delete(tableName, cvList) }


    override fun insertEvent(model: StorageRecord) {
        // Loads the stored rows before adding. Once the cache holds the new model, queryRows
        // treats the table as loaded and would never read the existing rows.
        if (cache.isEmpty())
            queryRows(model.schema)
        // The id the store returns becomes the model's idKey, which updateRows later uses to find
        // the model in the cache.
        model.idKey = dataBase.insert(tableName, model.params)
        cache.add(model)
    }



    override fun updateEvent(conditions: List<EventParam>, db: StorageRecord): Int? {
        // The store is written before the cache lookup. A record that is not cached still reaches
        // the store, even though the method then returns -1 instead of the store's result.
        val result = dataBase.update(tableName, conditions, db.params)
        // indexOf relies on StorageRecord equality to locate the cached entry.
        val index = cache.indexOf(db)
        if (index != -1) {
            db.updateFromParams(db.params)
            cache[index] = db
            return result
        }
        return -1
    }

    /**
     * Searches only the cache and returns the first model whose params include where, or null. It
     * never loads from the store, so it returns null until queryRows or insertEvent has filled the
     * cache.
     */
    override fun findEvent(where: EventParam) = cache.firstOrNull{m -> m.params.contains(where)}

    override fun deleteAll() {
        // Clears the cache first, then passes an empty condition list to the store's delete.
        cache.clear()
        dataBase.delete(tableName, emptyList())
    }

    /**
     * selectParameter is used only on the first load. Later calls return the cached list whatever
     * columns they ask for.
     */
    override fun queryRows(selectParameter: List<ColumnDefinition>): ArrayList<StorageRecord> {
        if (cache.isEmpty()) {
            val queryList = dataBase.query(tableName, selectParameter)
            // Each row goes through key, which appends its model to the cache, so the list
            // returned below is the one just filled.
            queryList.forEach(::key)
        }
        // Returns the live cache, not a copy.
        return cache
    }

    // Builds the model of this table from a database row and caches it
    private fun key(r: RecordRow) {

        // Every branch casts each column to a specific ColumnValue subtype, so a column stored
        // with another type fails with ClassCastException. A table name with no branch throws
        // UnsupportedOperationException.
        val obj = when {
            "events".equals(tableName, ignoreCase = true) -> EventRecord(idKey = (r.findValue("_id") as LongValue).value,
                    code = (r.findValue("code") as StringValue).value,
                    eventJson = (r.findValue("eventJson") as StringValue).value,
                    userId = (r.findValue("userId") as LongValue).value)
            "projects".equals(tableName, ignoreCase = true) -> {
                // The configuration column holds text that is parsed with parseConfig and cast to
                // ConfigEntry.
                val projectConfiguration = fromJson((r.findValue("configuration") as StringValue).value) as ConfigEntry
                ProjectRecord(idKey = (r.findValue("_id") as LongValue).value,
                        applicationKey = (r.findValue("applicationKey") as StringValue).value,
                        activeUserId = (r.findValue("activeUserId") as LongOrNullValue).value,
                        trackingAvailable = (r.findValue("trackingAvailable") as BooleanValue).value,
                        applicationBundle = (r.findValue("applicationBundle") as StringOrNullValue).value,
                        applicationVersion = (r.findValue("applicationVersion") as StringOrNullValue).value,
                        applicationBuildVersion = (r.findValue("applicationBuildVersion") as StringOrNullValue).value,
                        configuration = projectConfiguration,
                        savedTime = (r.findValue("savedTime") as LongOrNullValue).value,
                        isReferralSent = (r.findValue("isReferralSent") as BooleanValue).value,
                        isMigrated = (r.findValue("isMigrated") as BooleanValue).value)
            }
            "users".equals(tableName, ignoreCase = true) -> {
                UserModel(idKey = (r.findValue("_id") as LongValue).value,
                        projectId = (r.findValue("projectId") as LongValue).value,
                        level = (r.findValue("level") as IntValue).value,
                        sessionId = (r.findValue("sessionId") as LongOrNullValue).value,
                        userId = (r.findValue("userId") as StringOrNullValue).value,
                        previousUserId = (r.findValue("previousUserId") as StringOrNullValue).value,
                        lastForegroundTime = (r.findValue("lastForegroundTime") as LongOrNullValue).value,
                        lastBackgroundTime = (r.findValue("lastBackgroundTime") as LongOrNullValue).value,
                        isDefaultUser = (r.findValue("isDefaultUser") as BooleanValue).value,
                        isResourceAggregationEnable = (r.findValue("isResourceAggregationEnable") as BooleanValue).value)
            }
            "deviceIdentifiers".equals(tableName, ignoreCase = true) -> {
                // Nullable columns are read as the OrNull value types, while deviceIdentifier and
                // uuid must be plain strings.
                DeviceIdentifiersRecord(idKey = (r.findValue("_id") as LongValue).value,
                        projectId = (r.findValue("projectId") as LongValue).value,
                        deviceIdentifier = (r.findValue("deviceIdentifier") as StringValue).value,
                        previousDeviceIdentifier = (r.findValue("previousDeviceIdentifier") as StringOrNullValue).value,
                        devToDevId = (r.findValue("devtodevId") as LongOrNullValue).value,
                        crossPlatformDevToDevId = (r.findValue("crossPlatformDevtodevId") as LongOrNullValue).value,
                        devToDevIdTimestamp = (r.findValue("devtodevIdTimestamp") as LongOrNullValue).value,
                        uuid = (r.findValue("uuid") as StringValue).value)
            }
            "reports".equals(tableName, ignoreCase = true) -> {
                val apps = ArrayList<AppSnapshot>()

                // When packagesJson is null, no parsing happens and the record gets an empty
                // package list.
                val packagesJson = (r.findValue("packagesJson") as StringOrNullValue).value
                if (packagesJson != null) {
                    val obj = JSONObject(packagesJson)
                    // The text must be an object with a packages array. Unlike the per-field reads
                    // below, a failure here is not caught.
                    val arrayPackages = obj.getJSONArray("packages") as JSONArray

                    for (i in 0 until arrayPackages.length()) {
                        val pack = arrayPackages.get(i) as JSONObject
                        // Each field is read in its own try, so a bad or missing field is logged
                        // and falls back to a default instead of dropping the package. The
                        // defaults are an empty string for language, sdkVersion, engine and
                        // installationSource, null for appVersion, appBuildVersion, bundle and
                        // events, and 0 for sdkCodeVersion.
                        val language = try {
                            pack.get("language") as String
                        } catch (e: Exception) {
                            Logger2.error("", e); ""
                        }
                        val appVersion = try {
                            // A JSON null here fails the String? cast, so it is logged and also
                            // ends up as null.
                            pack.get("appVersion") as String?
                        } catch (e: Exception) {
                            Logger2.error("", e); null
                        }
                        val appBuildVersion = try {
                            pack.get("appBuildVersion") as String?
                        } catch (e: Exception) {
                            Logger2.error("", e); null
                        }
                        val sdkVersion = try {
                            pack.get("sdkVersion") as String
                        } catch (e: Exception) {
                            Logger2.error("", e); ""
                        }
                        val sdkCodeVersion = try {
                            pack.getLong("sdkCodeVersion")
                        } catch (e: Exception) {
                            Logger2.error("", e); 0L
                        }
                        val engine = try {
                            pack.get("engine") as String
                        } catch (e: Exception) {
                            Logger2.error("", e); ""
                        }
                        val installationSource = try {
                            // An explicit JSON null gives an empty string without logging an
                            // error.
                            if (!pack.isNull("installationSource")) pack.get("installationSource") as String else ""
                        } catch (e: Exception) {
                            Logger2.error("", e); ""
                        }
                        val bundle = try {
                            pack.get("bundle") as String?
                        } catch (e: Exception) {
                            Logger2.error("", e); null
                        }

                        val customEvents = try {
                            val jSONArray = pack.getJSONArray("events")
                            val arrayList = ArrayList<String>()
                            for (j in 0 until jSONArray.length()) {
                                // Event entries are kept as their string form, whatever JSON type
                                // they have.
                                arrayList.add(jSONArray.get(j).toString())
                            }
                            arrayList
                        } catch (e: Exception) {
                            Logger2.error("", e); null
                        }
                        // Argument order follows AppSnapshot's constructor, with bundle placed
                        // before engine and installationSource.
                        apps.add(AppSnapshot(language, appVersion, appBuildVersion, sdkVersion, sdkCodeVersion, bundle, engine, installationSource, customEvents))
                    }
                }

                PackageSnapshotRecord(id = (r.findValue("_id") as LongValue).value,
                        userId = (r.findValue("userId") as LongValue).value,
                        packagesJson = packagesJson,
                        packages = apps,
                        uuid = (r.findValue("uuid") as StringValue).value)
            }
            "currencyAccrualResources".equals(tableName, ignoreCase = true) -> {
                // Only 0 maps to Earned, and any other value, such as 1 or 7, maps to Bought.
                val type = if ((r.findValue("type") as LongValue).value == 0L) {
                    EventKind.Earned
                } else {
                    EventKind.Bought
                }
                PurchaseRecord(id = (r.findValue("_id") as LongValue).value,
                        userId = (r.findValue("userId") as LongValue).value,
                        type = type,
                        name = (r.findValue("name") as StringValue).value,
                        amount = (r.findValue("amount") as LongValue).value,
                        source = (r.findValue("source") as StringValue).value,
                        timestamp = (r.findValue("timestamp") as LongValue).value)
            }
            "devToDevUuid".equals(tableName, ignoreCase = true) -> {
                UuidRecord(idKey = (r.findValue("_id") as LongValue).value,
                        uuid = (r.findValue("uuid") as StringValue).value)
            }
            "levelResource".equals(tableName, ignoreCase = true) -> {
                SpendRecord(id = (r.findValue("_id") as LongValue).value,
                        userId = (r.findValue("userId") as LongValue).value,
                        type = TransactionType.values().first { type -> type.value == (r.findValue("type") as LongValue).value },
                        name = (r.findValue("name") as StringValue).value,
                        amount = (r.findValue("amount") as LongValue).value)
            }
            "paymentMarks".equals(tableName, ignoreCase = true) -> {
                // duration is filled from the projectId column.
                PaymentMark(id = (r.findValue("_id") as LongValue).value,
                        orderId = (r.findValue("orderId") as StringValue).value,
                        duration = (r.findValue("projectId") as LongValue).value)
            }
            "peopleCards".equals(tableName, ignoreCase = true) -> {
                val json = (r.findValue("json") as StringValue).value
                val changedKeysJson = (r.findValue("changedKeys") as StringValue).value
                val id = (r.findValue("_id") as LongValue).value
                val userId = (r.findValue("userId") as LongValue).value
                val params = AppUtils.parseJsonToMap(json)
                val changedKeys = ArrayList<String>()

                // An empty changedKeys string gives no changed keys. Otherwise it must be a JSON
                // array, and every element must be a string, or the cast fails.
                if (changedKeysJson != "") {
                    val jsonArray = JSONArray(changedKeysJson)

                    for (i in 0 until jsonArray.length()) {
                        val key = jsonArray.get(i) as String
                        changedKeys.add(key)
                    }
                }

                PeopleCard(
                        idKey = id,
                        userId = userId,
                        json = json,
                        properties = params,
                        changedKeys = changedKeys,
                        updated = (r.findValue("updated") as BooleanValue).value,
                        cleared = (r.findValue("cleared") as BooleanValue).value)
            }
            "tutorialMarkEntry".equals(tableName, ignoreCase = true) -> {
                StepRecord(id = (r.findValue("_id") as LongValue).value,
                        userId = (r.findValue("userId") as LongValue).value,
                        step = (r.findValue("step") as IntValue).value)
            }
            "subscriptions".equals(tableName, ignoreCase = true) -> {
                // purchaseId comes from the projectId column, and fromSubscription comes from
                // alreadySendRestoreEvent.
                RestoreEventMark(id = (r.findValue("_id") as LongValue).value,
                        purchaseId = (r.findValue("projectId") as LongValue).value,
                        fromSubscription = (r.findValue("alreadySendRestoreEvent") as BooleanValue).value)
            }
            "sdkTools".equals(tableName, ignoreCase = true) -> {
                SdkToolsRecord(idKey = (r.findValue("_id") as LongValue).value,
                        metadata = (r.findValue("metadata") as StringValue).value)
            }
            else -> throw UnsupportedOperationException("DbModel with tableName $tableName has no associated object")
        }
        // Appending here is what fills the cache while queryRows runs.
        cache.add(obj)
    }
}
