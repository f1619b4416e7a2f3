/*
 * Stand-in of the payment provider's card challenge page, which is not rebuilt: Approve completes
 * the challenge and hands back the order's required action; Cancel hands back nothing.
 */
package com.jaldara.emea.paymentprovider.challenge

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.jaldara.emea.R
import com.jaldara.emea.ui.activities.BaseActivity

class COChallengeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_provider_activity)
        requireViewById<TextView>(R.id.provider_title).text = intent.getStringExtra("title")
        requireViewById<TextView>(R.id.provider_text).setText(R.string.provider_challenge)
        requireViewById<TextView>(R.id.provider_approve).setOnClickListener {
            setResult(RESULT_OK, Intent().putExtras(intent.extras!!))
            finish()
        }
        requireViewById<TextView>(R.id.provider_cancel).setOnClickListener { finish() }
    }
}
