/*
 * Links a frame to its caller's frame, and null ends the chain.
 */
package coroutines

internal interface CallerFrame {
    public val callerFrame: CallerFrame?
}
