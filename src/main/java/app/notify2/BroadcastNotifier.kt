package app.notify2

import android.content.Context
import android.content.Intent
import com.galberio.android.main.component.reciver.main.MainReceiver

/** Implementation that fires an Android broadcast to the main receiver. */
class BroadcastNotifier(private val context: Context) : MainReceiverStarter {

    /**
     * Uses an explicit intent, so only MainReceiver receives this broadcast.
     */
    override fun notifyReceiver() {
        context.sendBroadcast(Intent(context, MainReceiver::class.java))
    }
}
