package analytics

import app.analytics.InteropUtils
import analytics.storage.model.UserModel

/**
 * Orders users by session id, with a null id replaced by Long.MAX_VALUE, so two users without a
 * session compare as equal.
 */
class UserTimeComparator : Comparator<UserModel> {
    override fun compare(i1: UserModel, i2: UserModel): Int {
        val firstUserSession = i1.sessionId ?: Long.MAX_VALUE
        val lastUserSession = i2.sessionId ?: Long.MAX_VALUE
        return InteropUtils.compareNullable(
            firstUserSession,
            lastUserSession
        )
    }
}
