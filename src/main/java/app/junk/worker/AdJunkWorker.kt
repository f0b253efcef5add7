package app.junk.worker

/**
 * One kind of junk: search() measures it and clean() deletes it, both in bytes.
 */
interface AdJunkWorker {
    suspend fun clean(): Long

    suspend fun search(): Long
}
