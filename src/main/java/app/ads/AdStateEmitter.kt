package app.ads

import ads.AdRevenue

object AdStateEmitter {

    /**
     * Suspends until statusEvents subscribers receive the value; with none, it is dropped.
     */
    suspend fun emit(config: AdRevenue) = AdManager.statusEvents.emit(config)
}
