/*
 * Receives the referrer service's setup result and disconnect callbacks. It converts the setup
 * response code into a ReferrerState and passes that state to the callback's dispatchState. A
 * disconnect skips the state mapping and goes straight to dispatchEvent. On OK it reads the
 * details from the same client whose connection triggered the callback.
 */
package referrer

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener

class ReferrerServiceListener(
    private val client: ReferrerClient,
    private val listener: BatteryCallback
): InstallReferrerStateListener {

    /**
     * Every response code dispatches a state; a code without its own state (PERMISSION_ERROR or a
     * newer one) dispatches OtherError.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {

        when (responseCode) {

            InstallReferrerResponse.OK -> {
                // A null result from the client is dispatched as Absent, not as data.
                val referrerDetails = client.clientLazy.value?.installReferrer

                if (referrerDetails != null) {

                    val installReferrer: String = referrerDetails.installReferrer
                    val googlePlayInstant = referrerDetails.googlePlayInstantParam
                    val referrerClickTimestampSeconds = referrerDetails.referrerClickTimestampSeconds
                    val installBeginTimestampSeconds = referrerDetails.installBeginTimestampSeconds

                    // The two timestamps are passed by name because the order in which they are
                    // read differs from the order of the constructor parameters.
                    listener.dispatchState(
                        ReferrerState.InstallReferrerData(
                            installReferrer = installReferrer,
                            googlePlayInstantParam = googlePlayInstant,
                            installBeginTimeStampSeconds = installBeginTimestampSeconds,
                            referrerClickTimestampSeconds = referrerClickTimestampSeconds,
                        )
                    )

                } else listener.dispatchState(ReferrerState.Absent)

            }

            InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                listener.dispatchState(ReferrerState.FeatureNotSupported)

            InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                listener.dispatchState(ReferrerState.ServiceUnavailable)

            InstallReferrerResponse.DEVELOPER_ERROR ->
                listener.dispatchState(ReferrerState.DeveloperError)

            // SERVICE_DISCONNECTED during setup counts as ConnectionFailed, unlike a later
            // disconnect, which goes through onInstallReferrerServiceDisconnected.
            InstallReferrerResponse.SERVICE_DISCONNECTED ->
                listener.dispatchState(ReferrerState.ConnectionFailed)

            else -> listener.dispatchState(ReferrerState.OtherError)

        }

    }

    /**
     * Sends ServiceDisconnectedEvent directly, with no ReferrerState in between.
     */
    override fun onInstallReferrerServiceDisconnected() = listener.dispatchEvent(ReferrerEvent.ServiceDisconnectedEvent)

}
