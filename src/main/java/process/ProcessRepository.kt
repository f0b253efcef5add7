package process

/**
 * Steps of one boosting session: load when the screen opens, start when the app scan starts,
 * reset when the boost runs.
 */
interface ProcessRepository {
    fun load()

    fun start()

    fun reset()
}
