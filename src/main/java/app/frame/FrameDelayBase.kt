/*
 * Abstract base that joins a main-thread coroutine dispatcher with the Delay scheduling interface.
 */
package app.frame

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class FrameDelayBase : MainCoroutineDispatcher(), Delay
