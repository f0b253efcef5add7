/*
 * Contract for per-user profile state: tag values with change tracking, updated and cleared flags,
 * removal of empty values, and callbacks for updates and the cheater tag.
 */
package app.reporting

import analytics.DelayedTask
import analytics.TimerTask2
import analytics.storage.model.UserModel
import app.people.EventValue

internal interface PeopleHandler {
    fun updateUsers(changedList: List<UserModel>)

    fun isCheater(): Boolean

    fun clearUsers()

    fun setOnUpdate(callback: DelayedTask)

    fun cheat()

    fun setOnCheater(callback: TimerTask2)

    fun isRedeemed(): Boolean

    fun getTags(isNeedResetValues: Boolean): Map<String, EventValue>

    fun setTag(
        key: String,
        parameter: EventValue,
    )

    fun clearTags()
}
