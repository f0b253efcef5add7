/*
 * Writes a package snapshot record back through the reports repository, updating the stored row
 * whose _id equals the record's id.
 */
package app.tracking

import app.reporting.ReportSender
import app.snapshot.PackageSnapshotRecord
import app.storage3.EventParam
import schema.ColumnValue

internal class QueryAction(
    private val store: ReportSender,
    private val payload: PackageSnapshotRecord,
) : () -> Unit {

    override fun invoke() {
        store.reportsRepository.updateEvent(listOf(EventParam("_id", ColumnValue.LongValue(payload.id))), payload)
    }
}
