/*
 * Defines the random-number contract of raw ints, top bits, a bounded value and a half-open range.
 * nextIntRange is built from nextInt2 and nextBits. Default forwards every call to the shared
 * PLATFORM instance.
 */
package app.random

import app.errors.ThrowableSuppressor
import java.io.Serializable

internal abstract class RandomBase {
    companion object {
        val DEFAULT: Default = Default(0)
        /**
         * The !! makes a null from createSuppressor throw during companion initialization.
         */
        val PLATFORM: RandomBase = ThrowableSuppressor().createSuppressor()!!
    }

    abstract fun nextInt2(): Int
    abstract infix fun nextBits(bitCount: Int): Int
    /**
     * Returns a value in [from, until), and throws IllegalArgumentException when until is not
     * above from.
     */
    open fun nextIntRange(from: Int, until: Int): Int {
        if (until > from) {
            val range = until - from
            if (range <= 0 && range != Int.MIN_VALUE) {
                // The width of the range overflowed Int: draw until a value falls inside it
                var rnd: Int
                do {
                    rnd = nextInt2()
                } while (!(from <= rnd && rnd < until))
                return rnd
            }
            // A power-of-two width takes exactly its bit count. For example, range 8 has 28
            // leading zeros, so nextBits(3) gives 0..7.
            return if ((-range and range) == range) {
                 from + nextBits(31 - Integer.numberOfLeadingZeros(range))
             } else {

                 var rnd: Int
                 var res: Int
                 do {
                     // For other widths a non-negative 31-bit value is reduced modulo the range.
                     // The loop redraws when rnd lies in the final partial block, which is
                     // detected by the sum overflowing, so every residue stays equally likely.
                     rnd = nextInt2() ushr 1
                     res = rnd % range
                 } while (range - 1 + (rnd - res) < 0)

                 from + res
             }
        }

        val s2 = "Random range is empty: [" + from + ", " + until + ")."
        throw IllegalArgumentException(s2.toString())
    }

    abstract infix fun nextIntBelow(bound: Int): Int

    /**
     * Serialization swaps Default for the DefaultSerialized singleton, whose readResolve returns
     * the shared DEFAULT instance.
     */
    class Default(seed: Int) : RandomBase(), Serializable {
        object DefaultSerialized: Serializable {
            private const val serialVersionUID: Long = 0L
            private fun readResolve (): Any  = DEFAULT
        }

        private fun writeReplace (): Any = DefaultSerialized

        override fun nextInt2(): Int = PLATFORM.nextInt2()
        override infix fun nextBits(bitCount: Int): Int = PLATFORM nextBits bitCount
         override fun nextIntRange(from: Int, until: Int): Int = PLATFORM.nextIntRange(from, until)

        override infix fun nextIntBelow(bound: Int): Int = PLATFORM nextIntBelow (bound)
    }
}
