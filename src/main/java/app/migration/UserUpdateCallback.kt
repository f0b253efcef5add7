/*
 * Forwards the three nullable ids to owner.setDeviceIdentifiers in the same order.
 */
package app.migration

internal class UserUpdateCallback(
    private val owner: StateManager
)
    : (Long?, Long?, Long?) -> Unit {

    override fun invoke(deviceIdentifiersRecordId: Long?, appUpdateSessionId: Long?, userLevel: Long?) {
        owner.setDeviceIdentifiers(
            deviceIdentifiersRecordId, appUpdateSessionId, userLevel
        )
    }
}
