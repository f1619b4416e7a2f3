// Sets one header of an outgoing request.
package o

fun interface CarrierWriter {
    fun set(key: String, value: String)
}
