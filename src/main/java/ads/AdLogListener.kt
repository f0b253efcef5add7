package ads

/**
 * Told of each line AdLogger writes.
 */
interface AdLogListener {
    fun onLog(msg: String)
}
