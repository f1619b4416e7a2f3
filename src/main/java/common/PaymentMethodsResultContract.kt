/*
 * Launches the payment methods screen and turns its result into a Boolean. createIntent casts the
 * input to RequiredActionDTO and hands it to buildIntent, which gets the intent from
 * PaymentMethodsActivity.newIntent. parseResult passes the returned result code to isSuccess. The
 * companion counters are static state shared by every instance, and each call steps them modulo
 * 128.
 */
package common

import android.content.Context
import android.content.Intent
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.payments.PaymentMethodsActivity
import androidx.activity.result.contract.ActivityResultContract

class PaymentMethodsResultContract : ActivityResultContract<Any?, Any?>() {
    companion object {
        // Bookkeeping counters; counterB stays odd, so the guard branches below never run.
        private var counterA = 0
        private var counterB = 1
    }

    override fun createIntent(context: Context, input: Any?): Intent {
        val i = counterB + 107
        counterA = i % 128
        // A null input, or an input of any other type, throws ClassCastException here before any
        // intent is built.
        val intent = buildIntent(context, input as RequiredActionDTO)
        if (i % 2 != 0) {
            val trap = 75 / 0
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        val i = counterB + 107
        counterA = i % 128
        val result = isSuccess(resultCode, intent)
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        counterB = (counterA + 117) % 128
        return result
    }

    fun buildIntent(context: Context, dto: RequiredActionDTO): Intent {
        val i = counterA + 25
        counterB = i % 128
        val intent = PaymentMethodsActivity.newIntent(context, dto)
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return intent
    }

    fun isSuccess(resultCode: Int, intent: Intent?): Boolean {
        val i = counterA + 121
        counterB = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // -1 is the value of Activity.RESULT_OK, so only an OK result counts as success. The
        // returned intent is never read, and RESULT_CANCELED (0) or any custom code gives false.
        return if (resultCode == -1) {
            true
        } else {
            counterB = (counterA + 61) % 128
            false
        }
    }
}
