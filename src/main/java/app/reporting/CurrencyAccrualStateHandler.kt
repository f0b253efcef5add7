package app.reporting

import analytics.event.Resources2
import analytics.storage.model.UserModel
import app.migration.StateManager
import app.report.PurchaseRecord
import app.report.TransactionType
import app.storage3.EventParam
import app.storage3.RecordDao
import schema.ColumnValue

/**
 * The currency accruals stored per user (currencyAccrualResources) that the next currency
 * accrual report carries: earned and bought amounts per source, summed by currency name.
 */
internal class CurrencyAccrualStateHandler(
    private val stateManager: StateManager,
    private val currencyRepository: RecordDao,
) : PersistenceStore {
    private fun records(userId: Long): List<PurchaseRecord> =
        currencyRepository.queryRows(PurchaseRecord(0, 0, TransactionType.Earned, "", 0, "", 0).schema)
            .map { it as PurchaseRecord }
            .filter { it.userId == userId }

    private fun aggregate(type: TransactionType): Map<String, Resources2> =
        records(stateManager.currentUser.idKey).filter { it.type == type }.groupBy { it.source }
            .mapValues { (_, list) ->
                Resources2(list.groupBy { it.name }.mapValues { (_, l) -> l.sumOf { it.amount } })
            }

    /** Earned currency of the current user. */
    override fun getSentEvents(): Map<String, Resources2> = aggregate(TransactionType.Earned)

    /** Bought currency of the current user. */
    override fun getPendingEvents(): Map<String, Resources2> = aggregate(TransactionType.Bought)

    override fun hasEvents(): Boolean = records(stateManager.currentUser.idKey).isNotEmpty()

    /** Time of the user's last stored accrual, or null when there is none. */
    override fun getLastEventTime(user: UserModel): Long? = records(user.idKey).maxOfOrNull { it.timestamp }

    override fun markSent(user: UserModel) = updateEvents(listOf(user))

    override fun clearEvents() = updateEvents(listOf(stateManager.currentUser))

    /** Drops every stored accrual. */
    override fun flushEvents() = currencyRepository.deleteAll()

    override fun updateEvents(users: List<UserModel>) {
        users.forEach { user ->
            currencyRepository.updateRows(records(user.idKey), listOf(EventParam("userId", ColumnValue.LongValue(user.idKey))))
        }
    }
}
