package unnamed

import clock.Clock

class TripleHolder(
    @JvmField val first: Clock,
    @JvmField val second: Clock,
    @JvmField val third: ai.b_2)
