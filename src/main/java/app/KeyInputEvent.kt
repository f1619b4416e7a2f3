// A platform key event as key input handlers receive it.
package app

import android.view.KeyEvent

class KeyInputEvent(val nativeKeyEvent: KeyEvent)
