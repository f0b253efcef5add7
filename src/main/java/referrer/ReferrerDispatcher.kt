package referrer

import android.os.DeadObjectException
import holder.ValueHolder
import app.logging.Logger2
import app.di.SessionStore
import app.migration.FacebookReferrerListener

internal class ReferrerDispatcher(
    private val listener: FacebookReferrerListener,
    private val connectionHolder: ValueHolder,
) : ReferrerStateHandler {

    /**
     * Forwards the state first and then ends the connection, so the listener is called before the
     * client is released.
     */
    override fun dispatch(state: ReferrerState) {

        when (state) {

             ReferrerState.Absent ->
                 listener.onReferrerStateChanged(ReferrerEvent.DisconnectedEvent)

             ReferrerState.ConnectionFailed ->
                 listener.onReferrerStateChanged(ReferrerEvent.ConnectionFailedEvent)

             ReferrerState.FeatureNotSupported ->
                 listener.onReferrerStateChanged(ReferrerEvent.FeatureNotSupportedEvent)

             ReferrerState.DeveloperError ->
                 listener.onReferrerStateChanged(ReferrerEvent.DeveloperErrorEvent)

             ReferrerState.OtherError ->
                 listener.onReferrerStateChanged(ReferrerEvent.ServiceUnavailableEvent)

             ReferrerState.ServiceUnavailable ->
                 listener.onReferrerStateChanged(ReferrerEvent.ServiceUnavailableEvent)

             is ReferrerState.InstallReferrerData ->
                 listener.onReferrerStateChanged(
                     ReferrerEvent.ReferrerData(
                         installReferrer = state.installReferrer,
                         googlePlayInstantParam = state.googlePlayInstantParam,
                         installBeginTimeStampSeconds = state.installBeginTimeStampSeconds,
                         referrerClickTimestampSeconds = state.referrerClickTimestampSeconds
                     )
                 )

        }

        // Generally making sure to release the service connection asap.
        val session = connectionHolder.value as SessionStore
        // Reading clientLazy.value builds the client if nothing built it before.
        try {
            val installReferrerClient = session.battery.clientLazy.value
            // The connection is ended only while the client reports ready.
            if (installReferrerClient != null && installReferrerClient.isReady) {
                installReferrerClient.endConnection()
            }
        }catch (e: NoClassDefFoundError) {
            // This error is thrown when the install referrer library classes are missing at
            // runtime. It is logged and not rethrown.
            Logger2.d("[Referrer State] service connection ended")
        }catch (dose: DeadObjectException) {
            // The referrer service process has already died, so there is no connection left to
            // end.
            Logger2.d("[Referrer State] service connection ended")
        }
    }

}
