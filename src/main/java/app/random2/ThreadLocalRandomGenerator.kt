package app.random2

import app.random.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Implementation of [PlatformRandom] using [ThreadLocalRandom].
 */
internal class ThreadLocalRandomGenerator : PlatformRandom() {

    /**
     * Java [Random] instance of the current thread.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()

    /**
     * Returns a random integer between [from] (inclusive) and [until] (exclusive).
     */
    override fun nextIntRange(from: Int, until: Int): Int {
        // Throws IllegalArgumentException when from >= until. The current thread's generator is
        // fetched on each call and never cached.
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
