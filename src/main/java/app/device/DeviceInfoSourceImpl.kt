/*
 * Supplies device details from a DeviceInfoProvider that is built from the given context on first
 * use and reused afterwards. register wires a new connection holder, a dispatcher and the caller's
 * listener together, then starts the client's connection. Three known start failures are turned
 * into referrer states and sent through the same dispatcher.
 */
package app.device

import android.content.Context
import android.os.DeadObjectException
import app.device2.DeviceInfoProvider
import app.di.AppContainer
import app.di.SessionStore
import app.lazy.LazyUtils
import app.migration.FacebookReferrerListener
import connection.ConnectionHolder
import referrer.ReferrerDispatcher
import referrer.ReferrerState

internal class DeviceInfoSourceImpl(
    context: Context
) : DeviceInfoSource {
    private val context: Context = context

    /**
     * Nothing is built until component is first read, whether by one of the getters or by
     * register.
     */
    private val lazyComponent = LazyUtils.synchronizedLazy {
        DeviceInfoProvider(
            container = AppContainer(
                context = this.context
            )
        )
    }

    override fun deviceConstants(): DeviceConstants = component.deviceInfo.value
    override fun deviceResolution(): DeviceResolution = component.screenInfo.value
    override fun trackingState(): TrackingState = component.advertisingInfo.value
    override fun applicationData(): ApplicationData = component.appInfo.value

    override fun register(
        referrerListener: FacebookReferrerListener
    ) {
        val component = component

        val connectionHolder = ConnectionHolder(
            component.container.sessionStore.value
        )

        val referrerDispatcher = ReferrerDispatcher(
            listener = referrerListener,
            connectionHolder = connectionHolder
        )

        val client = connectionHolder.value

        // Starts the connection; failures are reported through the dispatcher
        try {
            // The dispatcher is attached before startConnection, so it is already in place for any
            // callback the start triggers.
            client.listener = referrerDispatcher
            client.battery.startConnection(client.callback)
        } catch (exception: DeadObjectException) {
            referrerDispatcher.dispatch(state = ReferrerState.OtherError)
        } catch (exception: NoClassDefFoundError) {
            referrerDispatcher.dispatch(state = ReferrerState.ConnectionFailed)
        } catch (exception: SecurityException) {
            referrerDispatcher.dispatch(state = ReferrerState.DeveloperError)
        }
    }

    val component: DeviceInfoProvider get() = lazyComponent.value
}
