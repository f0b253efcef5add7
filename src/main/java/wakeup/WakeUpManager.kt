package wakeup

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.WakeUpHandler

/**
 * Keeps the app bound to WakeUpService. After the service goes away the binding is made again
 * while restartEnabled and bindEnabled are set.
 */
object WakeUpManager {
    var isInitialized = false
    lateinit var context: Context
    var restartEnabled = false
    var bindEnabled = false
    var listener: WakeUpHandler? = null
    var boundService: IBinder? = null

    class Connection(private val intent: Intent) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            boundService = service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            boundService = null
            if (restartEnabled && bindEnabled) {
                listener?.onBind()
                context.bindService(intent, Connection(intent), Context.BIND_AUTO_CREATE)
            }
        }
    }
}
