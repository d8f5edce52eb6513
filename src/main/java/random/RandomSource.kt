package random

import kotlin.random.Random

/**
 * A Kotlin [Random] that takes its numbers from the java.util.Random that [getRandom] returns.
 */
abstract class RandomSource : Random() {
    abstract fun getRandom(): java.util.Random

    /** The top [bitCount] bits of one Int from the Java generator; 0 for a bitCount of 0. */
    override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
