/*
 * Holds the SDK's repositories under short aliases and drives the session flow. startSession emits
 * the session start and starts timers. sendUserEngagement and flushIfNeeded send engagement and
 * aggregated reports while a session id exists. sendAggregatedEvent builds a SessionReport from
 * the session data store's sent and pending events. The task classes in this package call these
 * methods from executors.
 */
package analytics

import analytics.session.SessionStartEvent
import analytics.storage.model.UserModel
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.foreground.ForegroundNotifier
import app.logging.Logger2
import app.people.EventValue
import app.people.PeopleEvent
import app.report.SessionReport
import core.SdkComponent

internal class SdkController(val components: SdkComponent, private val context: Context) {
    var running: Boolean = false

    // Component shortcuts — aliases over the service locator
    val configManager      = components.settingsRepository.value
    val locationProvider   = components.projectRepository.value
    val sessionManager     = components.userRepository.value
    val userDataStore      = components.eventRepository.value
    val sessionDataStore   = components.deviceRepository.value
    val eventDispatcher    = components.paymentRepository.value
    val timer              = components.reportRepository.value
    val jobScheduler       = components.tutorialRepository.value
    val lifecycleTracker   = components.messagingRepository.value
    val engagementTracker  = components.sdkController.value
    val consentManager     = components.peopleRepository.value

    // With a user the report is tracked as an outcome for that user, otherwise as a plain event
    fun sendAggregatedEvent(sessId: Long, dur: Int, transactionTs: Long? = null, user: UserModel? = null) {
        // The report combines the events already sent with the pending ones.
        val sots = sessionDataStore.getSentEvents()
        val eots = sessionDataStore.getPendingEvents()
        val sreport = SessionReport(dur, eots, sots, sessId)
        // The report keeps its default timestamp unless transactionTs is given.
        transactionTs?.let { sreport.timestamp = it }

        if (user != null) {
            eventDispatcher.trackOutcome(sreport, user)
            // The outcome path marks events sent for this user, while the event path clears the
            // store.
            sessionDataStore.markSent(user)
        } else {
            eventDispatcher.trackEvent(sreport)
            sessionDataStore.clearEvents()
        }
    }

    fun sendUserEngagement(sendAnyway: Boolean) {
        // With tracking disabled, nothing is sent and no engagement state is reset.
        if (!configManager.isTrackingEnabled()) {
            return
        }
        // sendAnyway forces sending even when isCheater is false; no session id means no event.
        if (engagementTracker.isCheater() || sendAnyway) {
            val sessId = sessionManager.sessionId
            sessId?.let {
                val userId = locationProvider.getActiveUserId()
                var pairs: Map<String, EventValue>? = null
                // When redeemed, pairs stays null and the event is sent without tags. When not
                // redeemed, an empty tag map ends the call before any event is tracked.
                if (!engagementTracker.isRedeemed()) {
                    pairs = engagementTracker.getTags(sendAnyway)
                    if (pairs.isEmpty()) {
                        return
                    }
                }
                locationProvider.getLocation()
                val userEngagement = PeopleEvent(userId.toLong(), it, pairs)
                eventDispatcher.trackEvent(userEngagement)
                // After tracking, the engagement state is reset so the same tags are not sent
                // again.
                engagementTracker.cheat()
                engagementTracker.clearUsers()
                engagementTracker.clearTags()
            }
        }
    }

    fun flushIfNeeded() {
        val sessId = sessionManager.sessionId
        sessId?.let {
            // A report is sent only if the session store holds events and a session id exists.
            if (sessionDataStore.hasEvents()) {
                val userId = locationProvider.getActiveUserId()
                sendAggregatedEvent(it, userId)
            }
        }
    }

    fun startSession() {
            // The foreground notice is posted to the main thread on every call, before the active
            // check, so it runs even when a session is already active.
            val fn = ForegroundNotifier(context.applicationContext)
            Handler(Looper.getMainLooper()).post({ fn.notifyForeground() })
            if(sessionManager.isActive) {
                return
            }
            if (configManager.isTrackingEnabled()) {
                Logger2.debug("Start activity")
                // The start event needs a valid session and a non-null id. The timers start
                // whenever tracking is enabled, even without a start event.
                if (sessionManager.isSessionValid) {
                    val sessId = sessionManager.sessionId
                    sessId?.let {
                        val userId = locationProvider.getActiveUserId()
                        locationProvider.getLocation()
                        val sessionStartEvent = SessionStartEvent(userId, it)
                        eventDispatcher.trackEvent(sessionStartEvent)
                        timer.clearEvents()
                    }
                }
                lifecycleTracker.startTimers()
            } else {
                Logger2.info("SDK not active!\n\t Tracking status is Disable!")
            }
    }
}
