package app.sdk.migration

import org.json.JSONArray
import org.json.JSONObject

/**
 * What the legacy storage file yields for migration (UserDataMigrator fills it, LegacyUserMigrator
 * reads it): the key of the user's DataStorage, the tracking status, the level, the user card, the
 * completed tutorial steps (numbers), the transaction ids (texts) and the user id (text).
 */
class MigrationData {
    @JvmField var storageKey: String? = null
    @JvmField var trackingStatus: Int? = null
    @JvmField var level: Int? = null
    @JvmField var attributes = JSONObject()
    @JvmField var integerValues = JSONArray()
    @JvmField var stringValues = JSONArray()
    @JvmField var textValue: String? = null

    /** The storage key is the legacy object's first non-blank text field. */
    fun load(legacy: Any) {
        storageKey = legacy.javaClass.declaredFields.asSequence()
            .onEach { it.isAccessible = true }
            .map { it.get(legacy) }
            .firstOrNull { it is String && it.isNotBlank() } as String?
    }

    /** The keys StateManager's migration reads; a part not found stays out of the object. */
    fun extractDataInJson(): JSONObject = JSONObject().apply {
        level?.let { put("level", it) }
        textValue?.let { put("userId", it) }
        trackingStatus?.let { put("trackingAvailable", it == 1) }
        if (integerValues.length() > 0) put("tutorCompletedSteps", integerValues)
        if (attributes.length() > 0) put("userCard", attributes)
        if (stringValues.length() > 0) put("transactionIds", stringValues)
    }
}
