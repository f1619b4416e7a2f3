/*
 * Holds six optional callbacks, each taking a CallbackScope; a null entry means there is no
 * callback for that side. EMPTY is the shared instance with all of them null.
 */
package o

class InsetCallbacks(
    val rightPadding: ((CallbackScope) -> Unit)? = null,
    val bottomPadding: ((CallbackScope) -> Unit)? = null,
    val top: ((CallbackScope) -> Unit)? = null,
    val start: ((CallbackScope) -> Unit)? = null,
    val leftPadding: ((CallbackScope) -> Unit)? = null,
    val end: ((CallbackScope) -> Unit)? = null,
) {
    companion object {
        val EMPTY: InsetCallbacks = InsetCallbacks()
    }
}
