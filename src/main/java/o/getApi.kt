/*
 * A form field (Material's TextInputLayout) that shows an error under its text box;
 * b006300630063c0063c gives the text box.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class getApi(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    fun b006300630063c0063c(): EditText? = editText
}
