package process

class ProcessRepositoryImpl : ProcessRepository {
    /**
     * 0 before load, then the time of the step last taken.
     */
    var loadedAt = 0L
        private set
    var startedAt = 0L
        private set

    override fun load() {
        loadedAt = System.currentTimeMillis()
        startedAt = 0L
    }

    override fun start() {
        startedAt = System.currentTimeMillis()
    }

    override fun reset() {
        startedAt = 0L
    }
}
