/*
 * Hooks a TextWatcher onto the owner's edit text so that every text change clears the owner's
 * error; only onTextChanged does anything.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

object ErrorClearingWatcher {
    /**
     * Attaches a text watcher to the edit text of [owner] that clears the error of [owner] whenever the text changes.
     * @param owner the view whose edit text gets the watcher
     */
    @JvmStatic
    fun attachErrorWatcher(owner: TextInputLayout) {
        // When the owner has no edit text, no watcher is attached and the error stays until it is
        // cleared elsewhere.
        owner.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                owner.setError(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }
}
