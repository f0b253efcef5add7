/*
 * Orders users by sessionId through InteropUtils.compareNullable, mapping a null sessionId to
 * Long.MAX_VALUE so it compares as the largest value.
 */
package app.reporting

import analytics.storage.model.UserModel
import app.analytics.InteropUtils

internal class ReportTimeAscComparator : Comparator<UserModel> {
    override fun compare(dev1: UserModel, dev2: UserModel): Int {
        val oneKept = dev1.sessionId ?: Long.MAX_VALUE
        val twoKept = dev2.sessionId ?: Long.MAX_VALUE
        // Order by session time, ascending
        return InteropUtils.compareNullable(oneKept, twoKept)
    }

}
