package app.functions

/** A deferred piece of work returning T, as the SDK's timers and senders hold their callbacks. */
typealias Action<T> = () -> T
