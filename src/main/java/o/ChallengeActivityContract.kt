/*
 * Connects challenge inputs to the challenge activity and turns its result back into a
 * ChallengeResult. createBundle puts the input under the "requiredAction" and "title" keys.
 * createIntent copies that bundle into the launch intent. onResult reads the required action back
 * only when the activity succeeded.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.paymentprovider.challenge.COChallengeActivity

class ChallengeActivityContract : IntentResultContract<Bundle, ChallengeResult>() {

    override fun onResult(resultCode: Int, data: Intent?): ChallengeResult {
        // The challenge counts as completed when the activity reports OK and the result carries extras.
        val success = resultCode == Activity.RESULT_OK && data?.extras != null
        val requiredAction = if (success) {
            // Reads under the same "requiredAction" key that createBundle writes, so the two key
            // strings must stay in step.
            ParcelableReader.read(data?.extras, "requiredAction") as RequiredActionDTO?
        } else {
            null
        }
        return ChallengeResult(success, requiredAction)
    }

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, COChallengeActivity::class.java)
            .apply { putExtras(input) }
    }

    companion object {

        fun createBundle(requiredAction: RequiredActionDTO, title: String): Bundle {
            return buildBundle(
                "requiredAction" to requiredAction,
                "title" to title
            )
        }

    }
}
