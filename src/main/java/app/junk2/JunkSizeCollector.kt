/*
 * Emits a junk-size snapshot to a collector, recalculating first when no calculation time is
 * recorded or the last one is over a day old.
 */
package app.junk2

import app.memory.JunkModel
import kotlinx.coroutines.flow.FlowCollector

class JunkSizeCollector(
    private val repo: JunkRepoImpl
)  {
    
    suspend fun collect(collector: FlowCollector<JunkModel>) {
        if (repo.lastCalcTimeMillis == null){
            // Status 1 carries the cached size before recalculation.
            collector.emit(JunkModel(repo.cachedTotalSize, status = 1))
            repo.calculateAllJunkSizeInternal(false)
            collector.emit(JunkModel(repo.cachedTotalSize, status = 2))
        } else if ((System.currentTimeMillis() - repo.lastCalcTimeMillis!!) > (60 * 60 * 1000 * 24)){
            collector.emit(JunkModel(repo.cachedTotalSize, status = 1))
            repo.calculateAllJunkSizeInternal(false)
            collector.emit(JunkModel(repo.cachedTotalSize, status = 2))
        } else {
            // A recent result is emitted once, with status 2 and no recalculation.
            collector.emit(JunkModel(repo.cachedTotalSize, status = 2))
        }
    }
}
