// Trace and span ids are parsed as unsigned 64-bit values held in a BigInteger.
package o

typealias IdBigInteger = java.math.BigInteger
