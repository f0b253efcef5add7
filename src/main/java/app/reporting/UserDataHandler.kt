/*
 * Contract for user data: updates for changed users, a user count, user id and retry count
 * setters, readiness, pending events and users, location and clearing.
 */
package app.reporting

import analytics.event.TrackingEvent
import analytics.storage.model.UserModel

internal interface UserDataHandler {
    fun updateUsers(changedList: List<UserModel>)

    fun getUserCount(): Int

    fun setUserId(headerParameter: String)

    fun setRetryCount(retryCount: Int)

    fun isReady(): Boolean

    fun getPendingEvents(): ArrayList<TrackingEvent>

    fun getUserId(): String?

    fun getLocation()

    fun getPendingUsers(): ArrayList<UserModel>

    fun clearUsers()
}
