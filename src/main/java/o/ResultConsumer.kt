/*
 * Receives one result, of whatever type its producer hands on.
 */
package o

interface ResultConsumer {
    fun onResult(value: Any?)
}
