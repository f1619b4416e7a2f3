/*
 * Declares what a controlled content owner exposes: tracking element sets and reference pairs,
 * binding a view, emitting and pushing events, and running blocks inside a tagged session.
 */
package o

interface ControlledContent : ContentOwner {
    fun removeAll(elements: Set<Any?>): Boolean
    fun onEach(message: (CompositionWriter, Int) -> Unit)
    fun setItems(elements: Set<Any?>)
    fun start()
    fun setPairs(value: List<Pair<ContentRef, ContentRef>>)
    fun bind(view: ViewHandle)
    fun clear()
    val isActive: Boolean
    fun onEnd(value: () -> Unit)
    fun reset()
    fun emit(event: Any?)
    fun flush()
    fun <R> withSession(tag: ControlledContent, index: Int, block: () -> R): R
    fun hasPending(): Boolean
    fun push(message: Any?)
}
