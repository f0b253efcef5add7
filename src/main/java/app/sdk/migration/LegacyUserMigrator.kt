/*
 * Moves data from a legacy serialized user storage file into the current stores. readLegacyData
 * deserializes the file and returns its contents as JSON through UserDataMigrator, or an empty
 * JSONObject on any failure. The other methods write migrated pieces: a user row, a people card,
 * the project record and a custom uuid.
 */
package app.sdk.migration

import android.content.Context
import analytics.storage.model.ProjectRecord
import analytics.storage.model.UserModel
import analytics.storage.model.UuidRecord
import app.logging.Logger2
import app.people.PeopleCard
import app.storage3.EventParam
import com.onesignal.l1_2
import core.ServiceLocator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType
import user.migration.UserDataMigrator
import utils.AppUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream

internal class LegacyUserMigrator(
    val appId: String,
    val store: ServiceLocator,
    val context: Context,
) {
    /**
     * The file name is this value followed by 1, for example "UsersStorages1".
     */
    private val storagesDirName = "UsersStorages"
    val prefsFileName = "MyPrefsFile"
    private val genderKey = "gender"

    /**
     * Returns the first stored user matching both projectId and userId. Otherwise it inserts a new
     * user with level userModelId and returns that same instance.
     */
    fun findOrCreateUser(userModelId: Int, projectId: Long, userId: String): UserModel {
        // All rows are read and filtered in memory, so with duplicates the first match wins; level
        // is not part of the match.
        val userEntry = store.userResources.value.queryRows(UserModel.Columns.getColumns()).map { it as UserModel }
            .firstOrNull { it.projectId == projectId && it.userId == userId }

        val needCreate = userEntry == null
        return if (needCreate) {
            val user = UserModel(projectId = projectId, level = userModelId, userId = userId)
            store.userResources.value.insertEvent(user)
            user
        } else {
            userEntry
        }
    }

    fun readLegacyData(): JSONObject {
        val appIdLegacy = appId
        val context = context
        val userDataMigrator = UserDataMigrator(context)

        // The lock is the migrator created just above, so the file read and deserialization happen
        // inside it.
        val answer: Any? = synchronized(userDataMigrator) {
            var inputStream: FileInputStream? = null
            try {
                // The file is looked for first as filesDir/UsersStorages1, then as
                // filesDir/<appId>/UsersStorages1. Creating the appId directory happens even when
                // that second file is absent.
                val firstFile =
                    File(context.filesDir.absolutePath + File.separator + storagesDirName + 1)
                inputStream = if (firstFile.exists()) {
                    FileInputStream(firstFile)
                } else {
                    File(context.filesDir.absolutePath + File.separator + appIdLegacy + File.separator)
                        .mkdirs()
                            val secondFile =
                            File(context.filesDir.absolutePath + File.separator + appIdLegacy + File.separator + storagesDirName + 1)
                        if (secondFile.exists())
                            FileInputStream(secondFile)
                            else null
                    }
            } catch (ex: FileNotFoundException) {
                // After an open failure, inputStream stays null, so answer is null and the method
                // returns an empty JSONObject.
                Logger2.error("File not found ", ex)
            } catch (ex: Exception) {
                Logger2.error("Exception while read file ", ex)
            }
            var objectStream: ObjectInputStream? = null
            var serializedObj: Any? = null
            try {
                // An empty file, with available() at 0, is not deserialized and yields an empty
                // result.
                if (inputStream != null && inputStream.available() > 0) {
                    objectStream = ObjectInputStream(inputStream)
                    serializedObj = objectStream.readObject()
                }
            } catch (ignored: Exception) {
            } finally {
                // Both streams are closed in the finally block whether or not reading succeeded.
                try {
                    objectStream?.close()
                    inputStream?.close()
                } catch (ex: IOException) {
                    Logger2.error("[Migration]", ex)
                }
            }
            serializedObj
        }
        if (answer == null) return JSONObject()

        return try {
            val migrationData = userDataMigrator.migrationData
            migrationData.load(answer)

            // Without a storage key, the result is an empty JSONObject.
            val storageKey = migrationData.storageKey
                ?: return JSONObject()

            for (field in answer.javaClass.declaredFields) {
                field.isAccessible = true
                val potentialContainer = field.get(answer)
                if (potentialContainer != null) {
                    // Only the first Int field with value 0 or 1 sets trackingStatus, because the
                    // null check stops later ones; other Int values are only logged.
                    if (migrationData.trackingStatus == null && potentialContainer is Int) {
                        when (potentialContainer) {
                            0 -> migrationData.trackingStatus = 0
                            1 -> migrationData.trackingStatus = 1
                            else -> Logger2.error("[Migration] trackingStatus not found!", null)
                        }
                    }
                    // Picks the first non-null declared field whose class simple name is exactly
                    // "HashMap".
                    val hmObject: Any? = answer.javaClass.declaredFields.asSequence()
                        .onEach { it.isAccessible = true }
                        .map { it.get(answer) }
                        .firstOrNull { it != null && it.javaClass.simpleName == "HashMap" }
                    if (hmObject != null) {
                        val dataStorage: Any? =
                            UserDataMigrator.findDataStorage(hmObject, storageKey)

                        // Data is migrated only when a storage is found for storageKey in that
                        // map.
                        if (dataStorage != null) {
                            //Add data to migrate.
                            userDataMigrator.migrateLegacyData(dataStorage)
                        }
                    }
                }
            }

            //Creating a JSONObject from data.
            migrationData.extractDataInJson()
        } catch (ex: Exception) {
            // Any exception in extraction yields an empty JSONObject rather than partial data.
            Logger2.error("[Migration]", ex)
            return JSONObject()
        }
    }

    //Save people card
    @Throws(JSONException::class)
    fun savePeopleCard(projectId: Long, struct: JSONObject) {
        // Each key becomes its own single-entry object, so {"gender":2,"age":30} becomes
        // [{"gender":"Female"},{"age":30}].
        val jsonArray = JSONArray()
        val keys = struct.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val jsonObject = JSONObject()
            if (key == genderKey) {
                // getInt throws JSONException for a gender value that is not numeric, and that
                // exception leaves the method.
                val int = struct.getInt(key)
                // Values other than 1 or 2 map to "Unknown".
                var value = "Unknown"
                if (int == 1) value = "Male"
                else if (int == 2) value = "Female"
                jsonObject.accumulate(key, value)
            } else
                jsonObject.accumulate(key, struct[key])
            jsonArray.put(jsonObject)
        }

        val userResources = store.peopleResources.value
        // The card stores the array both as a JSON string and as the map parsed from that same
        // string, flagged as updated.
        val newUserResources = PeopleCard(
            1L,
            projectId,
            jsonArray.toString(),
            AppUtils.parseJsonToMap(jsonArray.toString()),
            updated = true,
        )
        userResources.insertEvent(newUserResources)
    }

    // Update user
    fun updateUser(
        appContext: ProjectRecord,
        newUser: UserModel,
        trackingStatus: Boolean?,
    ) {
        appContext.activeUserId = newUser.idKey
        appContext.isMigrated = true
        // A null trackingStatus leaves the stored tracking flag unchanged.
        if (trackingStatus != null) appContext.trackingAvailable = trackingStatus
        // Update context
        store.projectResources.value.updateEvent(
            l1_2.q(EventParam("applicationKey", ColumnValue.StringValue(appContext.applicationKey))),
            appContext
        )
    }

    fun saveCustomUuid(customId: String) {
        // At most one uuid row is used: the first row returned.
        val uuidResource = store.devToDevResources.value
        val uuidDefined = uuidResource.queryRows(
            l1_2.r(
                ColumnDefinition("_id", LongType),
                ColumnDefinition("uuid", StringType),
            )
        ).firstOrNull()

        val insertId = UuidRecord(idKey = -1L, uuid = customId)
        // With no row, the record is inserted with idKey -1L; otherwise the existing row, matched
        // by its _id, is overwritten.
        if (uuidDefined == null) {
            uuidResource.insertEvent(insertId)
            Logger2.debug("[Migration] CustomUUID:$customId is insert")
        } else {
            uuidResource.updateEvent(
                l1_2.q(EventParam("_id", ColumnValue.LongValue(uuidDefined.idKey))),
                insertId
            )
            Logger2.debug("[Migration] CustomUUID:$customId is update")
        }
    }
}
