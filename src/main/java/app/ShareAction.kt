/*
 * Implements IntentAction by pairing the given text with Android's standard send action.
 */
package app

class ShareAction(override val text: String) : IntentAction {
    override val action = "android.intent.action.SEND"
}
