/*
 * Keeps one PeopleCard row per user, holding tag values, a list of changed keys and two flags.
 * Most methods start with getOrCreateUser, which inserts a row when the current user has none, so
 * even read calls can write. Mutations go through saveUser, which reserializes the properties and
 * marks the card updated. Changed keys accumulate until getTags returns and clears them.
 */
package app.reporting

import analytics.DelayedTask
import analytics.TimerTask2
import analytics.storage.model.UserModel
import app.logging.Logger2
import app.migration.Migratable
import app.people.EventValue
import app.people.PeopleCard
import app.people.PeopleEmptyParameter
import app.storage3.EventParam
import app.storage3.RecordDao
import utils.AppUtils
import com.onesignal.l1_2
import schema.BooleanType
import schema.ColumnDefinition
import schema.LongType
import schema.StringType

internal class PeopleTracker(
    private val stateManager: Migratable,
    private val peopleRepository: RecordDao,
) : PeopleHandler {
    private var onUpdate: (() -> Unit)? = null

    /**
     * Invoked by setTag only when the key "cheater" receives a new value.
     */
    private var onCheater: (() -> Unit)? = null

    override fun updateUsers(changedList: List<UserModel>) {
        val conditions = changedList.map { EventParam("userId", schema.ColumnValue.LongValue(it.idKey)) }

        if (conditions.isNotEmpty()) {
            peopleRepository.updateRows(items = changedList, conditions = conditions)
        }
    }

    override fun isCheater(): Boolean {
        val user = getOrCreateUser()
        // Reports the updated flag, which saveUser sets on every save and clearUsers resets.
        return user.updated
    }

    override fun clearUsers() {
        val user = getOrCreateUser()
        user.updated = false
        peopleRepository.updateEvent(listOf(EventParam("_id", schema.ColumnValue.LongValue(user.idKey))), user)
    }

    override fun setOnUpdate(callback: DelayedTask) {
        onUpdate = callback
    }

    override fun cheat() {
        val user = getOrCreateUser()

        val keysToRemove = mutableListOf<String>()

        // Keys are collected first and removed in a second loop, so the map is not modified while
        // it is being iterated.
        for ((key, value) in user.properties) {
            if (value is PeopleEmptyParameter) {
                keysToRemove.add(key)
            }
        }

        for (key in keysToRemove) {
            user.properties.remove(key)
        }

        // Saved even when nothing was removed, so the updated flag is set in every case.
        saveUser(user)
    }

    override fun setOnCheater(callback: TimerTask2) {
        onCheater = callback
    }

    override fun isRedeemed(): Boolean {
        val user = getOrCreateUser()
        return user.cleared
    }

    override fun getTags(isNeedResetValues: Boolean): Map<String, EventValue> {
        val user = getOrCreateUser()

        // A set cleared flag wins: it is reset and no tags are returned, whatever
        // isNeedResetValues says.
        return if (isRedeemed()) {
            clearTags()
            emptyMap()
        } else {
            val result =
                if (isNeedResetValues) {
                    user.properties
                } else {
                    // This filter runs before changedKeys is cleared below; in the reverse order
                    // the delta would always be empty.
                    user.properties.filterKeys {
                        it in user.changedKeys
                    }.toMap()
                }

            // Example: after setTag("a") and setTag("b"), getTags(false) returns a and b; a second
            // call returns nothing until another value changes.
            user.changedKeys.clear()
            peopleRepository.updateEvent(listOf(EventParam("_id", schema.ColumnValue.LongValue(user.idKey))), user)

            result
        }
    }

    override fun setTag(
        key: String,
        parameter: EventValue,
    ) {
        val user = getOrCreateUser()

        // Setting an equal value does nothing: nothing is saved, logged or called back.
        if (user.properties[key] != parameter) {
            user.properties[key] = parameter

            if (!user.changedKeys.contains(key)) {
                user.changedKeys.add(key)
            }

            saveUser(user)

            Logger2.info("Value [" + l1_2.a(parameter) + "] for the key [" + key + "] was set successfully")

            // The cheater callback fires only here, after the new value has been saved.
            if (key == "cheater") {
                onCheater?.invoke()
            }
        }
    }

    override fun clearTags() {
        val user = getOrCreateUser()
        // Only the cleared flag is reset; stored properties and changed keys stay as they are.
        user.cleared = false
        peopleRepository.updateEvent(listOf(EventParam("_id", schema.ColumnValue.LongValue(user.idKey))), user)
    }

    private fun getOrCreateUser(): PeopleCard {
        val currentUser = stateManager.currentUser

        // Scans the rows and takes the first whose userId matches the current user; every row
        // checked must be a PeopleCard or the cast throws.
        val existingUser =
            peopleRepository.queryRows(
                listOf(
                    ColumnDefinition("_id", LongType),
                    ColumnDefinition("userId", LongType),
                    ColumnDefinition("json", StringType),
                    ColumnDefinition("changedKeys", StringType),
                    ColumnDefinition("updated", BooleanType),
                    ColumnDefinition("cleared", BooleanType),
                ),
            ).find { (it as PeopleCard).userId == currentUser.idKey } as PeopleCard?

        if (existingUser != null) {
            return existingUser
        }

        val newUser =
            PeopleCard(
                userId = currentUser.idKey,
            )

        peopleRepository.insertEvent(newUser)

        return newUser
    }

    private fun saveUser(user: PeopleCard) {
        user.json = AppUtils.mapToJsonString(user.properties)
        user.updated = true

        peopleRepository.updateEvent(
            conditions = listOf(EventParam("_id", schema.ColumnValue.LongValue(user.idKey))),
            item = user,
        )
    }
}
