/*
 * When invoked, removes the given Runnable from the dispatcher's handler, whatever throwable is
 * passed.
 */
package app.frame

class FrameCallbackRemover(
    private val handlerHolder: HandlerDispatcher,
    private val callback: Runnable,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        handlerHolder.handler.removeCallbacks(callback)
    }
}
