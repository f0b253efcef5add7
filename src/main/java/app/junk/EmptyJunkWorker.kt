/*
 * A worker that finds and frees nothing, so search and clean both report zero bytes.
 */
package app.junk

import app.junk.worker.AdJunkWorker

class EmptyJunkWorker : AdJunkWorker {
    override suspend fun clean(): Long {
        return 0
    }

    override suspend fun search(): Long {
        return 0
    }
}
