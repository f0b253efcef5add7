/*
 * Serves a catalog of 46 notification templates built once at construction, keyed by ids 1 through
 * 46, each naming a destination screen and icon, title, description and button-text resources.
 * Lookup by id, the full list and a random pick all pass each template through
 * applyLanguageOverride. That step compares the value from languageInfo.getDeviceId() with other
 * languageInfo values or with fixed strings, and may return a copy with the icon or the button
 * text cleared. The random pick reads and writes showedNotificationDao, so repeated calls go
 * through unshown ids before the shown history is cleared and started over.
 */
package app.notification.resource

import app.notification.db.ShowedNotificationIdEntity
import app.sdk.api.ScanActions
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import notification.NotificationResourceModel
import notification.db.NotificationDao

/**
 * Keeps the templates in memory and the history of shown ids in the database behind
 * showedNotificationDao. languageInfo is read and called only from applyLanguageOverride.
 */
class NotificationResourceProviderImpl(
    private val showedNotificationDao: NotificationDao,
    private val languageInfo: ScanActions
) : ItemRepository {

    /**
     * Maps each id to its template. Every key equals the model's own id, and the 46 keys cover 1
     * through 46 with none repeated; getRandomNotificationResource relies on that count when it
     * compares sizes. Entries are grouped by destination: boostingFragment for 1–10, 20–31 and
     * 39–42, junkFragment for 11–16, 32–34, 38 and 43–45, and batteryFragment for 17–19, 35–37 and
     * 46. Fields an entry leaves out take the constructor's defaults; for example, 26–31 give no
     * icon and 20–25 give no title. mutableMapOf keeps insertion order, so iteration follows this
     * listing rather than ascending id.
     */
    private val resourcesById = mutableMapOf(
        *listOf(
            1 to NotificationResourceModel(
                id = 1,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                titleId = R.string.notification_title_1,
                descriptionId = R.string.notification_description_1,
                buttonTextId = R.string.notification_button_text_1
            ),
            2 to NotificationResourceModel(
                id = 2,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                titleId = R.string.notification_title_2,
                descriptionId = R.string.notification_description_2,
                buttonTextId = R.string.notification_button_text_2
            ),
            3 to NotificationResourceModel(
                id = 3,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                titleId = R.string.notification_title_3,
                descriptionId = R.string.notification_description_3,
                buttonTextId = R.string.notification_button_text_3
            ),
            4 to NotificationResourceModel(
                id = 4,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                titleId = R.string.notification_title_4,
                descriptionId = R.string.notification_description_4,
                buttonTextId = R.string.notification_button_text_4
            ),
            5 to NotificationResourceModel(
                id = 5,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                titleId = R.string.notification_title_5,
                descriptionId = R.string.notification_description_5,
                buttonTextId = R.string.notification_button_text_5
            ),
            6 to NotificationResourceModel(
                id = 6,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                titleId = R.string.notification_title_6,
                descriptionId = R.string.notification_description_6,
            ),
            7 to NotificationResourceModel(
                id = 7,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                titleId = R.string.notification_title_7,
                descriptionId = R.string.notification_description_7,
            ),
            8 to NotificationResourceModel(
                id = 8,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                titleId = R.string.notification_title_8,
                descriptionId = R.string.notification_description_8,
            ),
            9 to NotificationResourceModel(
                id = 9,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                titleId = R.string.notification_title_9,
                descriptionId = R.string.notification_description_9,
            ),
            10 to NotificationResourceModel(
                id = 10,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                titleId = R.string.notification_title_10,
                descriptionId = R.string.notification_description_10,
            ),
            20 to NotificationResourceModel(
                id = 20,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                descriptionId = R.string.notification_description_20,
                buttonTextId = R.string.notification_button_text_20
            ),
            21 to NotificationResourceModel(
                id = 21,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                descriptionId = R.string.notification_description_21
            ),
            22 to NotificationResourceModel(
                id = 22,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                descriptionId = R.string.notification_description_22
            ),
            23 to NotificationResourceModel(
                id = 23,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_app,
                descriptionId = R.string.notification_description_23
            ),
            24 to NotificationResourceModel(
                id = 24,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                descriptionId = R.string.notification_description_24
            ),
            25 to NotificationResourceModel(
                id = 25,
                destinationId = R.id.boostingFragment,
                iconId = R.drawable.ic_notification_boost,
                descriptionId = R.string.notification_description_25
            ),
            26 to NotificationResourceModel(
                id = 26,
                destinationId = R.id.boostingFragment,
                titleId = R.string.notification_title_26,
                descriptionId = R.string.notification_description_26,
                buttonTextId = R.string.notification_button_text_26
            ),
            27 to NotificationResourceModel(
                id = 27,
                destinationId = R.id.boostingFragment,
                titleId = R.string.notification_title_27,
                descriptionId = R.string.notification_description_27,
                buttonTextId = R.string.notification_button_text_27
            ),
            28 to NotificationResourceModel(
                id = 28,
                destinationId = R.id.boostingFragment,
                titleId = R.string.notification_title_28,
                descriptionId = R.string.notification_description_28,
                buttonTextId = R.string.notification_button_text_28
            ),
            29 to NotificationResourceModel(
                id = 29,
                destinationId = R.id.boostingFragment,
                titleId = R.string.notification_title_29,
                descriptionId = R.string.notification_description_29,
                buttonTextId = R.string.notification_button_text_29
            ),
            30 to NotificationResourceModel(
                id = 30,
                destinationId = R.id.boostingFragment,
                titleId = R.string.notification_title_30,
                descriptionId = R.string.notification_description_30,
                buttonTextId = R.string.notification_button_text_30
            ),
            31 to NotificationResourceModel(
                id = 31,
                destinationId = R.id.boostingFragment,
                titleId = R.string.notification_title_31,
                descriptionId = R.string.notification_description_31,
                buttonTextId = R.string.notification_button_text_31
            ),
            39 to NotificationResourceModel(
                id = 39,
                destinationId = R.id.boostingFragment,
                descriptionId = R.string.notification_description_39,
                buttonTextId = R.string.notification_button_text_39
            ),
            40 to NotificationResourceModel(
                id = 40,
                destinationId = R.id.boostingFragment,
                descriptionId = R.string.notification_description_40,
                buttonTextId = R.string.notification_button_text_40
            ),
            41 to NotificationResourceModel(
                id = 41,
                destinationId = R.id.boostingFragment,
                descriptionId = R.string.notification_description_41,
                buttonTextId = R.string.notification_button_text_41
            ),
            42 to NotificationResourceModel(
                id = 42,
                destinationId = R.id.boostingFragment,
                descriptionId = R.string.notification_description_42,
                buttonTextId = R.string.notification_button_text_42
            ),
            11 to NotificationResourceModel(
                id = 11,
                destinationId = R.id.junkFragment,
                iconId = R.drawable.ic_notification_junk,
                titleId = R.string.notification_title_11,
                descriptionId = R.string.notification_description_11
            ),
            12 to NotificationResourceModel(
                id = 12,
                destinationId = R.id.junkFragment,
                iconId = R.drawable.ic_notification_junk,
                titleId = R.string.notification_title_12,
                descriptionId = R.string.notification_description_12
            ),
            13 to NotificationResourceModel(
                id = 13,
                destinationId = R.id.junkFragment,
                iconId = R.drawable.ic_notification_junk,
                titleId = R.string.notification_title_13,
                descriptionId = R.string.notification_description_13
            ),
            14 to NotificationResourceModel(
                id = 14,
                destinationId = R.id.junkFragment,
                iconId = R.drawable.ic_notification_junk,
                titleId = R.string.notification_title_14,
                descriptionId = R.string.notification_description_14
            ),
            15 to NotificationResourceModel(
                id = 15,
                destinationId = R.id.junkFragment,
                iconId = R.drawable.ic_notification_junk,
                titleId = R.string.notification_title_15,
                descriptionId = R.string.notification_description_15
            ),
            16 to NotificationResourceModel(
                id = 16,
                destinationId = R.id.junkFragment,
                iconId = R.drawable.ic_notification_junk,
                titleId = R.string.notification_title_16,
                descriptionId = R.string.notification_description_16
            ),
            32 to NotificationResourceModel(
                id = 32,
                destinationId = R.id.junkFragment,
                titleId = R.string.notification_title_32,
                descriptionId = R.string.notification_description_32,
                buttonTextId = R.string.notification_button_text_32
            ),
            33 to NotificationResourceModel(
                id = 33,
                destinationId = R.id.junkFragment,
                titleId = R.string.notification_title_33,
                descriptionId = R.string.notification_description_33,
                buttonTextId = R.string.notification_button_text_33
            ),
            34 to NotificationResourceModel(
                id = 34,
                destinationId = R.id.junkFragment,
                titleId = R.string.notification_title_34,
                descriptionId = R.string.notification_description_34,
                buttonTextId = R.string.notification_button_text_34
            ),
            38 to NotificationResourceModel(
                id = 38,
                destinationId = R.id.junkFragment,
                descriptionId = R.string.notification_description_38,
                buttonTextId = R.string.notification_button_text_38
            ),
            43 to NotificationResourceModel(
                id = 43,
                destinationId = R.id.junkFragment,
                descriptionId = R.string.notification_description_43,
                buttonTextId = R.string.notification_button_text_43
            ),
            44 to NotificationResourceModel(
                id = 44,
                destinationId = R.id.junkFragment,
                descriptionId = R.string.notification_description_44,
                buttonTextId = R.string.notification_button_text_44
            ),
            45 to NotificationResourceModel(
                id = 45,
                destinationId = R.id.junkFragment,
                descriptionId = R.string.notification_description_45,
                buttonTextId = R.string.notification_button_text_45
            ),
            17 to NotificationResourceModel(
                id = 17,
                destinationId = R.id.batteryFragment,
                iconId = R.drawable.ic_notification_battery,
                titleId = R.string.notification_title_17,
                descriptionId = R.string.notification_description_17
            ),
            18 to NotificationResourceModel(
                id = 18,
                destinationId = R.id.batteryFragment,
                iconId = R.drawable.ic_notification_battery,
                titleId = R.string.notification_title_18,
                descriptionId = R.string.notification_description_18
            ),
            19 to NotificationResourceModel(
                id = 19,
                destinationId = R.id.batteryFragment,
                iconId = R.drawable.ic_notification_battery,
                titleId = R.string.notification_title_19,
                descriptionId = R.string.notification_description_19
            ),
            35 to NotificationResourceModel(
                id = 35,
                destinationId = R.id.batteryFragment,
                titleId = R.string.notification_title_35,
                descriptionId = R.string.notification_description_35,
                buttonTextId = R.string.notification_button_text_35
            ),
            36 to NotificationResourceModel(
                id = 36,
                destinationId = R.id.batteryFragment,
                titleId = R.string.notification_title_36,
                descriptionId = R.string.notification_description_36,
                buttonTextId = R.string.notification_button_text_36
            ),
            37 to NotificationResourceModel(
                id = 37,
                destinationId = R.id.batteryFragment,
                titleId = R.string.notification_title_37,
                descriptionId = R.string.notification_description_37,
                buttonTextId = R.string.notification_button_text_37
            ),
            46 to NotificationResourceModel(
                id = 46,
                destinationId = R.id.batteryFragment,
                descriptionId = R.string.notification_description_46,
                buttonTextId = R.string.notification_button_text_46
            ),
        ).toTypedArray()
    )

    /**
     * Returns the template for id with overrides applied, or null when id is not a key, such as 0
     * or 47. Each call reads languageInfo again, so the result follows its current values.
     */
    override fun getItem(id: Int): NotificationResourceModel? {
        // The safe call skips applyLanguageOverride for a missing id, so languageInfo is not
        // consulted in that case.
        return resourcesById[id]?.applyLanguageOverride()
    }

    /**
     * Picks a template not yet recorded in showedNotificationDao, records it and returns it with
     * overrides applied. Example: with 45 of the 46 ids recorded, only the remaining id can come
     * back. On the next call all 46 are recorded, so the history is wiped and any id may be drawn,
     * and that id becomes the only recorded entry.
     */
    override suspend fun getRandomNotificationResource(): NotificationResourceModel {
        // Collecting into a set makes the membership test below cheap and counts repeated rows
        // once, so the size check compares distinct ids.
        val showedIds = showedNotificationDao.getAll()
            .map(ShowedNotificationIdEntity::id)
            .toSet()

        // Picks an id not shown yet; once all were shown, the history is cleared and any id may come
        val id = if (showedIds.size != resourcesById.size) {
            // A smaller set is taken to mean some key is still unshown. This holds while every
            // recorded id is a key of resourcesById: then at least one key survives the filter,
            // and random() gets a non-empty collection.
            resourcesById
                .filterKeys { !showedIds.contains(it) }
                .keys.random()
        } else {
            // Clearing before drawing lets the id picked below be recorded as the first entry of a
            // new cycle.
            showedNotificationDao.deleteAll()
            // Any of the 46 keys may come, including the one shown last, since the history no
            // longer holds it.
            resourcesById.keys.random()
        }
        // Recording happens after either branch, so the next call excludes this id.
        showedNotificationDao.insert(ShowedNotificationIdEntity(id))

        // id was drawn from resourcesById's keys, and the private map is not changed after
        // construction, so the lookup finds it. The elvis branch would instead run the whole pick
        // again and record a second id.
        return (resourcesById[id] ?: getRandomNotificationResource())
            .applyLanguageOverride()
    }

    /**
     * Returns a new ArrayList of all 46 templates in the map's insertion order, which starts with
     * ids 1–10 and then 20, with overrides applied to each. Callers may change the list without
     * touching the map.
     */
    override fun getItems(): ArrayList<NotificationResourceModel> {
        return resourcesById.values
            .map { it.applyLanguageOverride() }
            .toCollection(ArrayList())
    }

    // Drops the icon or the button text of some notifications depending on the current language
    private fun NotificationResourceModel.applyLanguageOverride(): NotificationResourceModel {
        // deviceId is read once per template. The checks run in order and the first match returns,
        // so later checks and the languageInfo calls placed between them are skipped.
        val deviceId = languageInfo.getDeviceId()
        // Id 2 loses its icon only when deviceId equals getToken().
        if (id == 2 && deviceId == languageInfo.getToken()) {
            return withoutIcon()
        }
        // This is the only case that clears both the icon and the button text. It is checked
        // before the getToken() test, so when deviceId matches both getters this branch wins.
        if (id == 3 && deviceId == languageInfo.getPackageName()) {
            return copy(iconId = null, buttonTextId = null)
        }
        if (id == 3) {
            if (deviceId == languageInfo.getToken()) {
                return withoutIcon()
            }
            // onPause() runs only for id 3 when deviceId matched neither getPackageName() nor
            // getToken(). It runs before the "ms" test, so it happens even when that test returns.
            languageInfo.onPause()
            if (deviceId == "ms") {
                return withoutIcon()
            }
            // onResume() is reached only when deviceId is not "ms"; for "ms" the method returns
            // after onPause() alone. Trace for "tr" with no getter matching: onPause(), then
            // onResume(), then a copy without icon.
            languageInfo.onResume()
            if (deviceId == "tr") {
                return withoutIcon()
            }
        }
        // start() runs on every pass for id 4 whatever deviceId holds; only "pt" clears the icon.
        if (id == 4) {
            languageInfo.start()
            if (deviceId == "pt") {
                return withoutIcon()
            }
        }
        // Id 30 clears its button text when deviceId equals getPackageName() or getAppVersion().
        // The || stops at the first match, so getAppVersion() is read only when the first
        // comparison fails.
        if (id == 30) {
            if (deviceId == languageInfo.getPackageName() || deviceId == languageInfo.getAppVersion()) {
                return withoutButtonText()
            }
            // reset() runs for id 30 only when neither getter matched. Example: deviceId "in" with
            // no getter match calls reset() and returns the copy without button text.
            languageInfo.reset()
            if (deviceId == "in") {
                return withoutButtonText()
            }
        }
        if (id == 31) {
            // stop() runs on every pass for id 31, before the "vi" test and whatever deviceId
            // holds.
            languageInfo.stop()
            if (deviceId == "vi") {
                return withoutButtonText()
            }
        }
        // Id 32 is the only junkFragment template that can lose its button text here. It is
        // compared with getAppVersion() alone, and nothing is called on languageInfo for it.
        if (id == 32 && deviceId == languageInfo.getAppVersion()) {
            return withoutButtonText()
        }
        // All other ids, and these ids when no test matched, come back as the same instance stored
        // in the map, not a copy.
        return this
    }

    /**
     * The stored template is not modified here. The cleared icon lives only in the returned copy,
     * so an override never carries over to later calls.
     */
    private fun NotificationResourceModel.withoutIcon(): NotificationResourceModel {
        return copy(iconId = null)
    }

    /**
     * Used for ids 30, 31 and 32; like withoutIcon, it keeps every other field of the template as
     * it is.
     */
    private fun NotificationResourceModel.withoutButtonText(): NotificationResourceModel {
        return copy(buttonTextId = null)
    }
}
