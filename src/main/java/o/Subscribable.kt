// Something told when it is subscribed, unsubscribed, or detached without either.
package o

interface Subscribable {
    fun subscribe()
    fun unsubscribe()
    fun detach()
}
