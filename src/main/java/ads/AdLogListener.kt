package ads

/** Receives each line AdLogger writes. */
interface AdLogListener {
    fun onLog(msg: String)
}
