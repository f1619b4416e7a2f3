/*
 * The inner list of a group card: a row per coupon with its name, code and expiry date.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.R
import model.CouponItem
import o.SimpleViewHolder

class NestedItemAdapter(private val items: List<CouponItem>) : RecyclerView.Adapter<SimpleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.coupon_row, parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) = with(items[position]) {
        mapOf(R.id.coupon_name to name, R.id.coupon_code to couponCode, R.id.coupon_expiry to expirationDate)
            .forEach { (id, text) -> holder.itemView.requireViewById<TextView>(id).text = text }
    }

    override fun getItemCount() = items.size
}
