/*
 * The user's payment methods, opened when an order needs another one: lists the methods that can
 * pay; a pick closes the page with RESULT_OK and the picked method's id.
 */
package com.jaldara.emea.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.ui.activities.BaseActivity
import common.PaymentMethodsUseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Screen that lists the payment methods returned by PaymentMethodsUseCase, one button each, and
 * closes with the tapped method's id as its result.
 */
class PaymentMethodsActivity : BaseActivity() {
    private val methods: PaymentMethodsUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_provider_activity)
        requireViewById<TextView>(R.id.provider_title).setText(R.string.payment_methods_title)
        requireViewById<TextView>(R.id.provider_text).setText(R.string.payment_methods_text)
        // The container comes from the shared provider layout, so it is emptied before the method
        // buttons are added.
        val list = requireViewById<LinearLayout>(R.id.provider_buttons).apply { removeAllViews() }
        // The use case runs in lifecycleScope, so the work ends with the activity and the buttons
        // are added on the main thread once the list is back.
        lifecycleScope.launch {
            methods.execute(Unit).forEach { method ->
                list.addView(Button(this@PaymentMethodsActivity).apply {
                    text = method.name
                    // Keeps each method's name as the use case returns it instead of letting the
                    // button style upper-case it.
                    isAllCaps = false
                    setOnClickListener {
                        // The result holds only the method's id, under the "paymentMethod" key
                        // that the caller reads back.
                        setResult(RESULT_OK, Intent().putExtra("paymentMethod", method.id))
                        finish()
                    }
                })
            }
        }
    }

    companion object {
        /**
         * The required action travels as an extra under "requiredAction".
         */
        fun newIntent(context: Context, requiredAction: RequiredActionDTO): Intent =
            Intent(context, PaymentMethodsActivity::class.java).putExtra("requiredAction", requiredAction)
    }
}
