// Stand-in for a renamed ExoPlayer class (codec.CodecCallback, the asynchronous codec callback, not served here): only what the tree calls, from its callers.
package codec;

public class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException internalException;

    /** Drops the callback's queued codec state after a flush (nothing is queued in this stand-in). */
    public void flushInternal() { }
}
