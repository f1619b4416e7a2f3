/*
 * Starts the hosted payment screen and reads back what it returns. The input bundle is normally
 * made by createArguments and copied as extras into an explicit intent for HostedPaymentActivity.
 * On return, the same "requiredAction" and "tenders" keys are read from the result intent's extras
 * and returned as a pair.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import com.jaldara.emea.paymentprovider.hostedpayment.HostedPaymentActivity

/**
 * Contract for starting the [HostedPaymentActivity].
 *
 * It takes a [Bundle] of extras as input and returns the required action and the
 * tenders read from the result of the activity.
 */
class HostedPaymentContract : ActivityResultContract<Any?, Any?>() {

    /**
     * Creates an [Intent] to start the [HostedPaymentActivity] with the provided input.
     *
     * @param context The [Context] to be used.
     * @param input The extras [Bundle] for the [HostedPaymentActivity].
     * @return The created [Intent].
     */
    override fun createIntent(context: Context, input: Any?): Intent {
        // Input must be a Bundle; anything else, including null, throws on the cast.
        return buildIntent(context, input as Bundle)
    }

    /**
     * Parses the result of the [HostedPaymentActivity].
     *
     * @param resultCode The result code of the activity.
     * @param intent The [Intent] containing the result data.
     * @return The required action and the tenders, both null when there are no extras.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<RequiredActionDTO?, TendersDTO?> {
        return extractResult(resultCode, intent)
    }

    /**
     * Creates an [Intent] to start the [HostedPaymentActivity] with the given extras.
     */
    fun buildIntent(context: Context, extras: Bundle): Intent {
        return Intent(context, HostedPaymentActivity::class.java).apply {
            putExtras(extras)
        }
    }

    /**
     * Returns the required action and the tenders from the extras of [intent].
     */
    fun extractResult(
        resultCode: Int,
        intent: Intent?
    ): Pair<RequiredActionDTO?, TendersDTO?> {
        // A null intent and an intent without extras both take the else branch and give null to
        // null.
        val data = intent?.extras
        return if (data != null) {
            // These key strings must match the ones written in createArguments; tenders is read as
            // a nullable type because createArguments accepts null tenders.
            val requiredAction = BundleReader.getRequired<RequiredActionDTO>(data, "requiredAction")
            val tenders = BundleReader.getRequired<TendersDTO?>(data, "tenders")
            requiredAction to tenders
        } else {
            null to null
        }
    }

    companion object PaymentExtrasBuilder {
        fun createArguments(
            title: String,
            tenders: TendersDTO?,
            requiredAction: RequiredActionDTO
        ): Bundle {
            // The title key is stored for the activity only; extractResult never reads it back.
            return bundleOf(
                "title" to title,
                "tenders" to tenders,
                "requiredAction" to requiredAction
            )
        }
    }
}
