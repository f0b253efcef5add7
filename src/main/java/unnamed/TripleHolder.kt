/*
 * Holds two Clock instances and an HttpExecutor as public JVM fields.
 */
package unnamed

import time.Clock

class TripleHolder(
    @JvmField val first: Clock,
    @JvmField val second: Clock,
    @JvmField val third: transport.HttpExecutor)
