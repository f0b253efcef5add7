package app.ads

import ads.AdRevenue

object AdStateEmitter {

    /**
     * Suspends until configFlow subscribers receive the value; with none, it is dropped.
     */
    suspend fun emit(config: AdRevenue) = AdManager.configFlow.emit(config)
}
