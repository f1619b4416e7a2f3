/*
 * The message logged when a tracked fragment's start or stop could not be handed on.
 */
package o

class `CardSchemeConstants$4` : () -> String {
    override fun invoke() = "Failed to handle a fragment view event"

    companion object {
        @JvmField
        val INSTANCE = `CardSchemeConstants$4`()
    }
}
