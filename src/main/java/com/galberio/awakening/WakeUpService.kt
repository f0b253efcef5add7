package com.galberio.awakening

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * A service the app stays bound to (WakeUpManager), so its process is kept and restarted.
 */
class WakeUpService : Service() {
    private val binder = Binder()

    override fun onBind(intent: Intent?): IBinder = binder
}
