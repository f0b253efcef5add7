/*
 * Lists the outcomes of an install referrer setup: failure objects and a data class holding the
 * referrer details, which ReferrerDispatcher turns into events.
 */
package referrer

sealed class ReferrerState {

    object Absent: ReferrerState()

    object ServiceUnavailable: ReferrerState()

    object FeatureNotSupported: ReferrerState()

    object DeveloperError: ReferrerState()

    object ConnectionFailed: ReferrerState()

    data class InstallReferrerData(
        val installReferrer: String,
        val googlePlayInstantParam: Boolean,
        val installBeginTimeStampSeconds: Long,
        val referrerClickTimestampSeconds: Long,
    ): ReferrerState()

    object OtherError: ReferrerState()
}
