package junkscan

import app.analytics3.AnalyticsEvent

/**
 * What the scan-and-clean screen shows for one kind of junk: its texts, the Lottie raw ids of the
 * scan and clean animations, and the step's started/finished events.
 */
data class ScanResult(
    val title: Int,
    val description: Int,
    val scanAnimation: Int,
    val cleanAnimation: Int,
    val firebaseEventStart: AnalyticsEvent,
    val firebaseEventFinish: AnalyticsEvent,
)
