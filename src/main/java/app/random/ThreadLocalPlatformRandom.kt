/*
 * Supplies the random instance afresh from implStorage on every access, without caching it.
 */
package app.random

import java.util.Random

internal class ThreadLocalPlatformRandom : PlatformRandom() {

    @JvmField
    val implStorage = ThreadLocalRandomStorage()

    override val random: Random get () = implStorage.get()

}
