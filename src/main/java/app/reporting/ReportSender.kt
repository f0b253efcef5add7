/*
 * Buffers tracked events into per-user report packages kept in reportsRepository and sends them to
 * the backend on background executors. clearEvents reads the stored event rows for each user and
 * groups their JSON into AppSnapshot batches. It inserts one PackageSnapshotRecord per user,
 * passes the packed event rows to updateRows, then calls sendBufferedReports. That method gathers
 * the stored packages of every user in the active project, attaches the app key and identity, and
 * sends them in order on thirdExecutor, stopping at the first IdentificationComplete result. The
 * sending and pendingResend flags let only one send pass run at a time and rerun it once
 * afterwards if another was requested. trackEvent sends a single event at once without storing it.
 */
package app.reporting

import analytics.SessionTask
import analytics.event.TrackingEvent
import analytics.storage.model.EventRecord
import analytics.storage.model.UserModel
import app.analytics.api.AnalyticsService
import app.executors.AppExecutors
import app.functions.Action
import app.identification.IdentificationState
import app.logging.Logger2
import app.migration.Migratable
import app.migration.StateManager
import app.snapshot.AppSnapshot
import app.snapshot.PackageSnapshotRecord
import app.storage3.EventParam
import app.storage3.RecordDao
import com.onesignal.l1_2
import java.util.Collections
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringOrNullType
import schema.StringType

internal class ReportSender(manager: StateManager, val reportsRepository: RecordDao, private val eventRepository: RecordDao, private val backend: AnalyticsService) : EventListenerHandler {

    private val stateManager: Migratable = manager
    private var sentCallback: Action<Unit>? = null

    private val pendingIds: MutableList<Long> = Collections.synchronizedList(mutableListOf<Long>())

    /**
     * True from the moment a non-empty send pass is handed to thirdExecutor until the first
     * executor clears it after that pass; while it is true, sendBufferedReports only sets
     * pendingResend.
     */
    var sending = false
    /**
     * Set when a send is requested during a running pass; only a pass that ends without failure
     * consumes it and starts one more pass.
     */
    var pendingResend = false


    /**
     * Builds one userId param per user and passes both lists to reportsRepository.updateRows; an
     * empty user list makes no call.
     */
    override fun updateEvents(users: List<UserModel>) {
        val updateObjects = users.map { device -> EventParam("userId", ColumnValue.LongValue(device.idKey)) }
        if (updateObjects.isNotEmpty())
            reportsRepository.updateRows(users, updateObjects)
    }

    override fun clearEvents() {
        // Users are taken in ascending session order, a null session last.
        val devices = (stateManager as StateManager).getUsersForActiveProject().sortedWith(EventTimeAscComparator())
        devices.forEach { device ->
            val columns = arrayOf(
                    ColumnDefinition("_id", LongType),
                    ColumnDefinition("userId", LongType),
                    ColumnDefinition("code", StringType),
                    ColumnDefinition("eventJson", StringType)
            )
            val targetCells = l1_2.r(columns)
            // Every event row is read and then filtered in memory down to this user's rows, so the
            // whole table is queried once per user.
            val rowsForDevice = eventRepository.queryRows(targetCells)
                    .map { row -> row as EventRecord }
                    .filter { dbEvent -> dbEvent.userId == device.idKey }

            if (rowsForDevice.isEmpty())
                return@forEach

            val payloadList = mutableListOf<AppSnapshot>()
            val snapshot = (stateManager as StateManager).activeProject
            val batch = mutableListOf<String>()

            // With countForRequest 3 and 7 rows, the reports hold 3, 3 and 1 events;
            // batch.toList() copies the list before clear, so each report keeps its own events.
            rowsForDevice.forEachIndexed { index, record: EventRecord ->
                batch.add(record.eventJson)

                // A report is built once the batch reaches countForRequest or the last row for
                // this user is added, so the last partial batch still gets a report.
                if (batch.size >= snapshot.configuration.countForRequest || index == rowsForDevice.lastIndex) {
                    val report = buildReport(batch.toList())
                    payloadList.add(report)
                    batch.clear()
                }
            }

            // One package per user holds all of that user's reports; its JSON is computed once and
            // stored in packagesJson before the insert.
            val packages = PackageSnapshotRecord(21, device.idKey, packages = payloadList)
            packages.packagesJson = packages.toJson()

            reportsRepository.insertEvent(packages)
            val touchedEvents = rowsForDevice.map { drop -> EventParam("_id", ColumnValue.LongValue(drop.idKey)) }
            // The rows just packed are passed to updateRows with their _id params only after their
            // package has been inserted.
            eventRepository.updateRows(rowsForDevice, touchedEvents)

        }

        // Runs after every user is packed, so the packages inserted above take part in this send
        // pass unless one is already running.
        sendBufferedReports()
    }

    override fun flushEvents() {
        reportsRepository.deleteAll()
    }


    override fun setCallback(action: SessionTask) {
        sentCallback = action
    }

    /**
     * Sends one event right away without touching either repository: the event JSON becomes a
     * single report in a package with userId 0, sent on secondExecutor with the current user's
     * identity. Only an IdentificationPending result is logged, and nothing is retried.
     */
    override fun trackEvent(event: TrackingEvent) {
        val project = (stateManager as StateManager).activeProject
        val users = (stateManager as StateManager).currentUser
        val identifiers = (stateManager as StateManager).buildIdentity(users)
        val report = buildReport(l1_2.q(event.toJson()))

        val packages = PackageSnapshotRecord(23, 0L, packages = l1_2.q(report))

        AppExecutors.secondExecutor.execute {
            Logger2.info("Trying to send the Report [${packages.uuid}]")
            when (backend.sendReport(project.applicationKey, identifiers, packages)) {
                is IdentificationState.IdentificationPending -> {
                    Logger2.info("The report [${packages.uuid}] has been sent successfully")
                }

                is IdentificationState.IdentificationComplete -> {}
            }
        }

    }

    /**
     * Wraps the given event JSON strings with the platform's application data; applicationData()
     * is called twice, once for the platformEngine passed first and again for the remaining
     * fields.
     */
    private fun buildReport(events: List<String>): AppSnapshot {
        val dynamicBlock = (stateManager as StateManager).migrationContext.platform.applicationData()
        val osList = (stateManager as StateManager).migrationContext.platform.applicationData().platformEngine

        return AppSnapshot(osList,
                dynamicBlock.appVersion,
                dynamicBlock.codeVersion.toString(),
                dynamicBlock.sdkVersionName,
                dynamicBlock.sdkVersionCode,
                dynamicBlock.bundleId,
                dynamicBlock.platformEngine,
                dynamicBlock.installSource,
                events)
    }


    fun sendBufferedReports() {
        if (sending) {
            pendingResend = true
            return
        }

        val deviceList = (stateManager as StateManager).getUsersForActiveProject().sortedWith(ReportTimeAscComparator())
        val currentPresence = (stateManager as StateManager).currentUser
        val appToken = (stateManager as StateManager).activeProject.applicationKey
        val payloadQueue = mutableListOf<PackageSnapshotRecord>()

        deviceList.forEach { device ->
            val ids = (stateManager as StateManager).buildIdentity(device)

            // Only the current user keeps the devtodev ids and timestamp in its identity; every
            // other user's packages are sent with those values cleared.
            if (device.idKey != currentPresence.idKey) {
                ids.devtodevId = null
                ids.crossPlatformDevtodevId = null
                ids.devtodevIdTimestamp = null
            }

            val columns = arrayOf(
                    ColumnDefinition("_id", LongType),
                    ColumnDefinition("userId", LongType),
                    ColumnDefinition("packagesJson", StringOrNullType),
                    ColumnDefinition("uuid", StringType)
            )
            val rows = reportsRepository.queryRows(l1_2.r(columns))
                    .map { row -> row as PackageSnapshotRecord }
                    .filter { dbEvent -> dbEvent.userId == device.idKey }

            if (rows.isEmpty())
                return@forEach

            // The app key and identity are set on the record objects in memory here; the send loop
            // reads them back and skips any record where either is still null.
            rows.forEach { packageRecord ->
                packageRecord.tag = appToken
                packageRecord.session = ids
            }
            payloadQueue.addAll(rows)

            Logger2.info("Send buffered events for user [${device.userId ?: ""}]")
        }

        // An empty queue leaves sending false, so nothing is scheduled and pendingResend is left
        // as it is.
        if (payloadQueue.isNotEmpty()) {
            sending = true
            AppExecutors.thirdExecutor.execute {
                var fail = false

                // Packages go out one at a time in user order; after an IdentificationComplete
                // result, fail stays true, every later package is skipped, and no updateRows call
                // is made for them.
                payloadQueue.forEachIndexed { index, wrapper ->
                    if (fail) {
                        return@forEachIndexed
                    }

                    Logger2.info("Trying to send the Report [${wrapper.uuid}]")
                    val ids = wrapper.session
                    val packageCustomIdentifier = wrapper.tag
                    if (ids == null || packageCustomIdentifier == null)
                        return@forEachIndexed


                    when (backend.sendReport(packageCustomIdentifier, ids, wrapper)) {
                        is IdentificationState.IdentificationPending -> {
                            Logger2.info("The report [${wrapper.uuid}] has been sent successfully")
                            // The updateRows call for a sent package is posted to the first
                            // executor, while sentCallback runs right away on this thread, once
                            // for each sent package.
                            AppExecutors.Dispatcher.executeOnFirstExecutor {
                                reportsRepository.updateRows(listOf(wrapper), listOf(EventParam("_id", ColumnValue.LongValue(wrapper.idKey))))
                            }
                            sentCallback?.invoke()
                        }

                        is IdentificationState.IdentificationComplete -> {
                            Logger2.debug("The network queue is stopped")
                            fail = true
                            pendingIds.clear()
                        }
                    }
                }

                // sending is cleared on the first executor; a failed pass leaves pendingResend set
                // without starting the resend, so it waits for the next call.
                AppExecutors.Dispatcher.executeOnFirstExecutor {
                    if (fail) {
                        sending = false
                    } else {
                        sending = false
                        // A send requested while this one was running is started now
                        if (pendingResend) {
                            pendingResend = false
                            sendBufferedReports()
                        }
                    }
                }
            }

        }
    }
}
