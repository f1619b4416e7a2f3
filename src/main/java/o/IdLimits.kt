// The range of a 64-bit trace or span id: 0 to 2^64-1.
package o

import java.math.BigInteger

object IdLimits {
    val minId: BigInteger = BigInteger.ZERO
    val maxId: BigInteger = BigInteger.ONE.shiftLeft(64) - BigInteger.ONE
}
