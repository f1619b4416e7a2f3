// The haptic feedback codes that FeedbackType names, as HapticFeedbackConstants gives them.
package common

import android.view.HapticFeedbackConstants

object FeedbackTypes {
    fun longPress(): FeedbackType = FeedbackType(HapticFeedbackConstants.LONG_PRESS)

    fun textHandleMove(): FeedbackType = FeedbackType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
}
