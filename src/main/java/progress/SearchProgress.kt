package progress

import app.util.AppInfo

/**
 * The apps shown one by one while boosting, over duration ms, delayMs apart.
 */
data class SearchProgress(
    val apps: List<AppInfo>,
    val duration: Long,
    val delayMs: Long,
)
