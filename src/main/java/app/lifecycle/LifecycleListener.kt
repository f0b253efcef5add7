package app.lifecycle

/**
 * Told of the app's lifecycle transitions: started, resumed, paused and stopped.
 */
interface LifecycleListener {
    fun onStarted()

    fun onResumed()

    fun onPaused()

    fun onStopped()
}
