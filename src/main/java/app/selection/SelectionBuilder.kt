package app.selection

/**
 * Interstitial callback of the ad adapter: a() when the ad is displayed, b() when it has loaded,
 * onClosed() when it is hidden.
 */
interface SelectionBuilder {
    fun a()
    fun b()
    fun onClosed()
}
