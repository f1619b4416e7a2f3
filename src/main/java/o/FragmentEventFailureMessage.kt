/*
 * The message logged when a tracked fragment's start or stop could not be handed on.
 */
package o

class FragmentEventFailureMessage : () -> String {
    override fun invoke() = "Failed to handle a fragment view event"

    companion object {
        @JvmField
        val INSTANCE = FragmentEventFailureMessage()
    }
}
