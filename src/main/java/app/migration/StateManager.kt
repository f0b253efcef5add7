/*
 * Builds the tracker's persistent state while the object is constructed: it finds or creates the
 * project record for the storage key, records the current SDK version, imports legacy user data
 * once, loads the device identifiers and repairs blank ids, then resolves the current user. Kotlin
 * runs property initializers and init blocks in declaration order, so each step can read what the
 * earlier ones stored. After construction, callers can overwrite the server-issued identifiers,
 * build an Identifiers snapshot for a user, or list the project's users.
 */
package app.migration

import android.content.Context
import analytics.events.StepRecord
import analytics.storage.model.DeviceIdentifiersRecord
import analytics.storage.model.ProjectRecord
import analytics.storage.model.SdkToolsRecord
import analytics.storage.model.UserModel
import analytics.storage.model.UuidRecord
import app.analytics.api.ConfigEntry
import app.analytics.api.Identifiers
import app.json.JsonSerializer
import app.logging.Logger2 as Logger
import app.sdk.migration.LegacyUserMigrator
import app.storage3.EventParam
import app.lazy.LazyUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentMark
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType

internal class StateManager(
  trackerCallback: DeviceInfoRepository,
  userStore: ProjectUserManager,
  customDeviceId: String?,
  migrator: LegacyUserMigrator,
) : Migratable {

  var migrationContext: DeviceInfoRepository = trackerCallback
  var userStore = userStore

  var appKey: String = migrationContext.settings.project().appKey
  var sdkVersion: String = migrationContext.settings.project().sdkVersion
  var projectId: Long = migrationContext.settings.project().projectId

  init {
    // The user-change callback is attached before any project or user state is loaded.
    userStore.onUserChanged = UserUpdateCallback(this)
  }

  /**
   * This initializer runs before the next init block, so the SDK version step and the legacy
   * migration both see the project record.
   */
  override var activeProject = initializeProject()

  init {
    performSdkVersionMigration()
    migrateLegacyUserIfNeeded(migrator)
  }

  /**
   * The identifiers are looked up only after the legacy migration, so they reflect any custom uuid
   * it saved.
   */
  val deviceIdentifiers = migrationContext.getOrCreateProject(activeProject)

  init {
    // A blank stored uuid gets replaced by a fresh one, which also resets the device identifiers
    if (deviceIdentifiers.uuid.isBlank()) {
      // Only the first row of the uuid table is used, and nothing is repaired if that table is
      // empty.
      val uuidRecord = migrationContext.devToDevUuidRepository
        .queryRows(listOf(ColumnDefinition("_id", LongType), ColumnDefinition("uuid", StringType)))
        .firstOrNull() as UuidRecord?

      if (uuidRecord != null) {
        val fresh = UuidRecord(migrationContext.settings.device().uuid)
        uuidRecord.uuid = fresh.uuid
        migrationContext.devToDevUuidRepository.updateEvent(
          listOf(EventParam("_id", ColumnValue.LongValue(uuidRecord.idKey))),
          uuidRecord
        )
        // A new uuid starts a fresh identity: the device identifier takes the same value, and the
        // previous id and all server-issued ids are cleared.
        deviceIdentifiers.apply {
          deviceIdentifier = fresh.uuid
          uuid = fresh.uuid
          previousDeviceIdentifier = null
          devToDevId = null
          crossPlatformDevToDevId = null
          devToDevIdTimestamp = null

          migrationContext.identifiersRepository.updateEvent(
            listOf(EventParam("_id", ColumnValue.LongValue(idKey))),
            this
          )
        }
      }
    }

    // Blank user ids of the project's active user are repaired
    fetchUserFromDb()?.let { user ->
      var changed = false
      // A null userId is left as it is; only an empty or whitespace value is replaced with the
      // device identifier.
      if (user.userId?.isBlank() == true) {
        user.userId = deviceIdentifiers.deviceIdentifier
        changed = true
      }
      if (user.previousUserId?.isBlank() == true) {
        user.previousUserId = null
        changed = true
      }
      // The user row is written only if one of the two repairs took place.
      if (changed) {
        userStore.userRepository.updateEvent(
          listOf(EventParam("_id", ColumnValue.LongValue(user.idKey))),
          user
        )
      }
    }
  }

  /**
   * The current user is resolved last, so it uses the repaired device identifier.
   */
  override var currentUser: UserModel = determineCurrentUser(userStore, deviceIdentifiers, customDeviceId)

  private fun initializeProject(): ProjectRecord {
    val repo = userStore.projectRepository.also { it.queryRows(ProjectRecord.allColumns()) }
    val key = userStore.storageKey
    // An existing project is matched by its applicationKey column equal to the storage key; if
    // none matches, a new record with a default config is inserted and returned.
    val existing = (repo.findEvent(EventParam("applicationKey", ColumnValue.StringValue(key))) as? ProjectRecord)

    return existing ?: run {
      val now = System.currentTimeMillis()
      val cfg = ConfigEntry(120000L, 10, 20, 600000L, now, 300000L, true, 360000L, null, null, 0L)
      ProjectRecord(-1L, key, null, true, null, null, null, cfg, null, false, false)
        .also { repo.insertEvent(it) }
    }
  }

  private fun performSdkVersionMigration() {
    val current = migrationContext.settings.project().sdkVersion
    val records = migrationContext.toolsStorage
      .queryRows(listOf(ColumnDefinition("_id", LongType), ColumnDefinition("metadata", StringType)))

    val first = records.firstOrNull() as SdkToolsRecord?

    val modified = when {
      first == null -> {
        migrationContext.toolsStorage.insertEvent(
          SdkToolsRecord(
            metadata = JSONArray()
              .put(
                JSONObject()
                  .accumulate("sdkVersion", current)
              ).toString()
          )
        )
        null
      }

      else -> {
        // A missing key or unreadable metadata yields an empty string, which differs from any
        // non-empty current version and so leads to an update.
        val stored = extractSdkVersion(first.metadata)
        if (stored != current) {
          migrationContext.toolsStorage.updateEvent(
            listOf(EventParam("_id", ColumnValue.LongValue(first.idKey))),
            first.apply {
              metadata = updateSdkVersionJson(metadata, current)
            }
          )
          true
        } else {
          false
        }
      }
    }

    if (modified == true) Logger.debug("SDK version updated")
  }

  /**
   * The first object in the array that has an sdkVersion key decides the result, so
   * [{"sdkVersion":"2.1"}] gives "2.1". An element that is not an object throws JSONException, and
   * the method then returns an empty string.
   */
  private fun extractSdkVersion(metadata: String): String {
    try {
      val jsonArray = JSONArray(metadata)
      for (i in 0 until jsonArray.length()) {
        val obj = jsonArray.getJSONObject(i)
        val keys = obj.keys()
        while (keys.hasNext()) {
          val key = keys.next()
          if (key == "sdkVersion") {
            return obj.getString(key)
          }
        }
      }
    } catch (e: JSONException) {
      Logger.error("Can't parse response data. Error:", e)
    }
    return ""
  }

  /**
   * Every sdkVersion value in every object is replaced, and other keys are kept. If the text
   * cannot be parsed, the original metadata is returned unchanged.
   */
  private fun updateSdkVersionJson(metadata: String, newVersion: String): String {
    try {
      val jsonArray = JSONArray(metadata)
      for (i in 0 until jsonArray.length()) {
        val obj = jsonArray.getJSONObject(i)
        val keys = obj.keys()
        while (keys.hasNext()) {
          val key = keys.next()
          if (key == "sdkVersion") {
            obj.put(key, newVersion)
          }
        }
      }
      return jsonArray.toString()
    } catch (e: JSONException) {
      Logger.error("Can't parse response data. Error:", e)
    }
    return metadata
  }

  private fun migrateLegacyUserIfNeeded(migrator: LegacyUserMigrator) {
    // Any exception in this block is logged and not rethrown. Because runCatching is inline, the
    // bare returns below leave the whole method.
    runCatching {
      val appId = migrator.appId
      val sharedPrefs = migrator.context.getSharedPreferences(migrator.prefsFileName, Context.MODE_PRIVATE)
      // A missing or empty preference becomes "{}", which parses to an empty object and makes the
      // code fall back to migrator.readLegacyData().
      val legacyString = sharedPrefs?.getString(appId, "").takeIf { it != "" } ?: "{}"
      val legacyData = JSONObject(legacyString)

      val effectiveData =
        if (legacyData.length() != 0) legacyData
        else migrator.readLegacyData()

      // The migration is skipped when there is no legacy data or when the project is already
      // marked as migrated.
      if (effectiveData.length() == 0 || activeProject.isMigrated) return
      val jObject = effectiveData
      val uuid = runCatching {
        val file = migrator.context.getFileStreamPath("store_for_udid")
        if (file.exists()) LazyUtils.readStringFromFile(file) else null
      }.getOrNull()

      // A uuid read from the store_for_udid file takes precedence over the JSON deviceId.
      // Whichever is chosen is saved as the custom uuid.
      val deviceId = uuid?.also { migrator.saveCustomUuid(it) }
        ?: jObject.takeUnless { it.isNull("deviceId") }
          ?.getString("deviceId")
          ?.also { migrator.saveCustomUuid(it) }

      // The org.json isNull check is true both for a missing key and for an explicit JSON null, so
      // either case gives a null value.
      val level = jObject.takeUnless { it.isNull("level") }?.getInt("level")
      val userId = jObject.takeUnless { it.isNull("userId") }?.getString("userId")
      val trackingAvailable = jObject.takeUnless { it.isNull("trackingAvailable") }?.getBoolean(
        "trackingAvailable"
      )
      val completedSteps = jObject.takeUnless { it.isNull("tutorCompletedSteps") }?.getJSONArray("tutorCompletedSteps")
      val userCard = jObject.takeUnless { it.isNull("userCard") }?.getJSONObject("userCard")
      val transactionIds = jObject.takeUnless { it.isNull("transactionIds") }?.getJSONArray("transactionIds")

      if (level == null) {
        Logger.error("Migration failed: level not found", null)
        return
      }
      // The level is required, but the userId can fall back to the device id. For example,
      // {"level":3,"deviceId":"d1"} with no userId and no uuid file migrates the user with id
      // "d1".
      val resolvedUserId = userId ?: deviceId ?: run {
        Logger.error("Migration failed: userId not found", null)
        return
      }

      val projectId = activeProject.idKey
      val userModel = migrator.findOrCreateUser(level, projectId, resolvedUserId)

      transactionIds?.let {
        for (i in 0 until it.length()) {
          val transactionId = it.getString(i)
          // Each transaction id becomes a payment mark linked to the project, not to the user.
          migrator.store.paymentResources.value.insertEvent(PaymentMark(-1L, transactionId, projectId))
        }
      }

      completedSteps?.let {
        for (i in 0 until it.length()) {
          // Each completed tutorial step is linked to the migrated user's row id.
          migrator.store.tutorialResources.value.insertEvent(StepRecord(-1L, userModel.idKey, it.getInt(i)))
        }
      }

      userCard?.let {
        migrator.savePeopleCard(userModel.idKey, it)
      }

      // trackingAvailable stays null when it is absent from the legacy data.
      migrator.updateUser(activeProject, userModel, trackingAvailable)
      Logger.debug("Completely migrate data with data: \n\t${JsonSerializer.toJson(jObject.toString())}")
    }.onFailure {
      Logger.error("[Migration]", it)
    }
  }

  private fun determineCurrentUser(
    userStore: ProjectUserManager,
    deviceIdentifiers: DeviceIdentifiersRecord,
    customDeviceId: String?,
  ): UserModel {
    val id = deviceIdentifiers.deviceIdentifier
    // An empty customDeviceId gets or creates the user keyed by the device identifier. A null
    // customDeviceId resolves that same id with the flag set to true, and any other value is
    // resolved as given with the flag set to false.
    return when (customDeviceId) {
      "" -> userStore.getOrCreateUser(id, activeProject)
      null -> userStore.resolveUser(id, activeProject, true)
      else -> userStore.resolveUser(customDeviceId, activeProject, false)
    }
  }

  /**
   * All user rows are read, and the one whose row id equals the project's activeUserId is
   * returned, or null if none matches.
   */
  private fun fetchUserFromDb(): UserModel? = userStore
    .userRepository
    .queryRows(UserModel.allColumns()).map { it as UserModel }
    .firstOrNull {
      it.idKey == activeProject.activeUserId
    }

  fun setDeviceIdentifiers(devToDevId: Long?, migratedId: Long?, migratedTime: Long?) {
    deviceIdentifiers.apply {
      this.devToDevId = devToDevId
      this.crossPlatformDevToDevId = migratedId
      this.devToDevIdTimestamp = migratedTime

      // The update is matched on both the project id and the row id of the identifiers record.
      migrationContext.identifiersRepository.updateEvent(
        listOf(
          EventParam("projectId", ColumnValue.LongValue(activeProject.idKey)),
          EventParam("_id", ColumnValue.LongValue(idKey))
        ),
        this
      )
    }
  }

  /**
   * Device-level ids come from the stored identifiers, and user-level ids come from the given
   * user.
   */
  fun buildIdentity(user: UserModel) = Identifiers(
    deviceId = deviceIdentifiers.deviceIdentifier,
    previousDeviceId = deviceIdentifiers.previousDeviceIdentifier,
    userId = user.userId,
    previousUserId = user.previousUserId,
    devtodevId = deviceIdentifiers.devToDevId,
    crossPlatformDevtodevId = deviceIdentifiers.crossPlatformDevToDevId,
    devtodevIdTimestamp = deviceIdentifiers.devToDevIdTimestamp
  )

  fun getUsersForActiveProject(): ArrayList<UserModel> {
    // All users are read and then filtered in memory by the active project's id.
    return userStore.userRepository.queryRows(UserModel.allColumns()).map { it as UserModel }
      .filterTo(ArrayList()) { it.projectId == activeProject.idKey }
  }
}
