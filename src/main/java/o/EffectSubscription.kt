/*
 * Wraps a producer so that each subscribe creates a Disposable in the shared effect scope and
 * unsubscribe disposes it.
 */
package o

internal class EffectSubscription(
    private val producer: (EffectScope) -> Disposable
) : Subscribable {

    private var ref: Disposable? = null

    override fun unsubscribe() {
        ref?.dispose()
        ref = null
    }

    override fun subscribe() {
        ref = producer(sharedEffectScope)
    }

    override fun detach() = Unit
}
