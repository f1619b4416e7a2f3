/*
 * Receives tracked views: a start with its name and attributes, and a stop, keyed by the same object.
 */
package o

interface ViewEventHandler {
    fun handle(key: Any, name: String, attributes: Map<String, Any?>)

    fun handleStop(key: Any)
}
