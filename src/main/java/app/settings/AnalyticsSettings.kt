package app.settings

/** The SDK-wide list of excluded events (event name -> its excluded entries) of the configuration last applied. */
object AnalyticsSettings {
    var excludedEvents: Map<String, List<Any>>? = null
}
