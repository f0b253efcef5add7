package adevents

/**
 * The adapter's event sink: while one is set, AppLovinAdapter.logEvent passes its events on to
 * AdManager.logAdEvent; without one they are dropped.
 */
class AdEventHandler
