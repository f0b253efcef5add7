package transport

/**
 * The HTTP side of the analytics client's holder (ServiceLocator's TripleHolder); the requests
 * themselves are run by app.analytics.HttpRequestTask.
 */
class HttpExecutor
