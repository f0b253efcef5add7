package service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

object ServiceReconnector {

    private lateinit var context: Context

    var reconnectEnabled = true
    var rebindEnabled = true

    class ReconnectingServiceConnection(private val intent: Intent) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            connection = this
        }

        /**
         * Rebinds with the same intent whenever the service drops, if reconnecting and rebinding are enabled.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            connection = null
            // The reconnectEnabled and rebindEnabled flags are checked before rebinding.
            if (reconnectEnabled && rebindEnabled) {
                context.bindService(intent, this, Context.BIND_AUTO_CREATE)
            }
        }

        override fun onBindingDied(name: ComponentName) {
            // A dead binding is unbound, then handled the same way as a disconnect: clear and rebind.
            context.unbindService(this)
            onServiceDisconnected(name)
        }
    }

    private var connection: ServiceConnection? = null

    private var isBinding = false

    private var serviceHandle: ServiceHandle? = null
}
