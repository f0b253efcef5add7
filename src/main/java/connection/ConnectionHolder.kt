package connection

import app.di.SessionStore

/**
 * Holds the session store whose referrer client one referrer request connects through, so the
 * dispatcher can end that connection when the outcome is in.
 */
class ConnectionHolder(val value: SessionStore)
