/*
 * Stand-in of the payment provider's hosted payment page, which is not rebuilt: shows the title
 * and the amount of the tenders it is opened with. Approve hands back the order's required action
 * and the tenders, now carrying the page's token; Cancel hands back nothing.
 */
package com.jaldara.emea.paymentprovider.hostedpayment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.jaldara.emea.R
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import com.jaldara.emea.ui.activities.BaseActivity

class HostedPaymentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_provider_activity)
        val tenders = BundleCompat.getParcelable(intent.extras ?: Bundle(), "tenders", TendersDTO::class.java)
        requireViewById<TextView>(R.id.provider_title).text = intent.getStringExtra("title")
        requireViewById<TextView>(R.id.provider_text).text =
            getString(R.string.provider_hosted, tenders?.tenders.orEmpty().joinToString { it.amountToCharge })
        requireViewById<TextView>(R.id.provider_approve).setOnClickListener {
            val paid = tenders?.let { TendersDTO(it.tenders.map { tender -> tender.copy(tokenType = "HOSTED", token = "hosted-${tender.id}") }) }
            setResult(RESULT_OK, Intent().putExtras(intent.extras!!).putExtra("tenders", paid))
            finish()
        }
        requireViewById<TextView>(R.id.provider_cancel).setOnClickListener { finish() }
    }
}
