package periodicwork

/**
 * The periodic background work that wakes the main receiver.
 */
interface WorkScheduler {
    fun schedule()

    fun cancel()
}
