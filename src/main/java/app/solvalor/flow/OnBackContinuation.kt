package app.solvalor.flow

import appupdate.emitUnit
import com.galberio.android.battery.graph.SolvaLorViewModel

/**
 * Only Unit is emitted, so graphEvents collectors learn that the event happened and get no data
 * with it.
 */
internal suspend fun onBackContinuation(viewModel: SolvaLorViewModel) = viewModel.graphEvents.emitUnit()
