/*
 * Maps a navigation action id to its destination. Only the battery fragment id is redirected, and
 * only when the new battery flow is on: detail screens go to optimization progress, others to
 * optimization.
 */
package app.navigation

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import config.ConfigReader

class BatteryFragmentRouter(
    private val configRepo: ConfigReader
) : FragmentRouter {
    override fun route(actionId: Int, isDetailScreen: Boolean): Int {
        var newId = actionId
        if (actionId == R.id.batteryFragment && configRepo.isNewBatteryFlow()) {
            newId = if (isDetailScreen) R.id.batteryOptimizationProgressFragment else R.id.batteryOptimizationFragment
        }
        return newId
    }
}
