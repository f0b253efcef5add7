package app.junk.worker

/**
 * One kind of junk: search() measures it and clear() deletes it, both in bytes.
 */
interface ClipboardJunkWorker {
    suspend fun clear(): Long

    suspend fun search(): Long
}
