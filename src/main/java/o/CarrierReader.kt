// Reads one header of an incoming request, or null when it is absent.
package o

fun interface CarrierReader {
    fun get(key: String): String?
}
