/*
 * An activity-result contract whose result comes from onResult.
 */
package o

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class IntentResultContract<I, O> : ActivityResultContract<I, O>() {
    abstract fun onResult(resultCode: Int, data: Intent?): O

    override fun parseResult(resultCode: Int, intent: Intent?) = onResult(resultCode, intent)
}
