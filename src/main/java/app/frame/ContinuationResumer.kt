/*
 * Runnable that resumes a cancellable Unit continuation on the given dispatcher without
 * dispatching again.
 */
package app.frame

import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer(
    private val continuation: CancellableContinuation<Unit>,
    private val dispatcher: HandlerDispatcher
) : Runnable {

    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
