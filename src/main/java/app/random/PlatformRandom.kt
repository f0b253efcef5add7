/*
 * Implements RandomBase on top of a java.util.Random that subclasses supply through the random
 * property.
 */
package app.random

import java.util.Random

internal abstract class PlatformRandom : RandomBase() {

    abstract val random: Random

    /**
     * This keeps the top bitCount bits of a random int. For example, bitCount 3 shifts right by 29
     * and gives 0..7. The mask (-bitCount shr 31) is all ones for a positive count and zero for 0,
     * so bitCount 0 returns 0 and not a full int, since shifting by 32 is a shift by 0 on the JVM.
     */
    override infix fun nextBits(bitCount: Int): Int = random.nextInt() ushr (Int.SIZE_BITS - bitCount) and (-bitCount shr 31)

    override fun nextInt2(): Int = random.nextInt()

    override infix fun nextIntBelow(bound: Int): Int = random.nextInt(bound)
}
