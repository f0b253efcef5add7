package androidx.constraintlayout.core.state

import ads.AdNetwork
import ads.AdRevenue
import app.ads.AdStateEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The adapter's revenue sink: each paid impression goes on to AdStateEmitter on its own IO coroutine. */
class c_2 : AdNetwork.AdResultCallback {
    fun e(adRevenue: AdRevenue) {
        CoroutineScope(Dispatchers.IO).launch { AdStateEmitter.emit(adRevenue) }
    }
}
