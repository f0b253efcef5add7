package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

class ReferrerClient(private val context: Context) {

    /**
     * Built on first access without synchronization, so the first access has to happen on one
     * thread only.
     */
    val clientLazy: Lazy<InstallReferrerClient> = lazy(LazyThreadSafetyMode.NONE) {
        InstallReferrerClient.newBuilder(context).build()
    }

    fun startConnection(referrerListener: BatteryListener){

        // Setup finishes asynchronously. Results arrive through ReferrerServiceListener, which
        // reads details back through this same client.
        clientLazy.value?.startConnection(ReferrerServiceListener(this, referrerListener))

    }
}
