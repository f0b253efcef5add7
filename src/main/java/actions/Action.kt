package actions

/** A check run on demand, e.g. AdConfig.customAdsAllowChecker. */
fun interface Action<T> {
    fun invoke(): T
}
