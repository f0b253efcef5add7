package app.data

/**
 * Names of the junk size states (JunkModel.status): 1 while the cached size is stale, 2 once fresh.
 */
object SqlValue {
    fun nameOf(status: Int): String = when (status) {
        1 -> "STALE"
        2 -> "FRESH"
        else -> throw IllegalArgumentException("status $status")
    }
}
