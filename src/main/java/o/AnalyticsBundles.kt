/*
 * Converts item, item-list, purchase, payment and transaction data into Android Bundles under
 * fixed snake_case keys. Item lists, payments and transactions embed their items through
 * toItemBundles, which numbers each one. Purchases embed plain item bundles with no index. Every
 * missing numeric amount is written as 0.0 rather than left out.
 */
package o

import android.os.Bundle
import android.os.Parcelable

internal fun itemListBundle(itemList: ItemList) = Bundle().apply {
  putString("item_list_id", itemList.id)
  putString("item_list_name", itemList.name)
  putParcelableArray("items", itemList.items.toItemBundles())
}

internal fun itemBundle(item: Item) = Bundle().apply {
  putString("item_id", item.id)
  putString("item_name", item.name)
  putString("item_brand", item.brand)
  putString("item_category", item.category)
  putString("item_category2", item.category2)
  putString("item_category3", item.category3)
  putString("item_variant", item.variant)
  // A null price becomes 0.0, so the "price" key is always present.
  putDouble("price", item.price ?: 0.0)
}

/**
 * Copies each item bundle into a new Bundle and adds its zero-based position as a Long "index".
 * For example, the third item gets index 2.
 */
internal fun List<Item>.toItemBundles(): Array<Parcelable> = mapIndexed { index, item ->
  Bundle(itemBundle(item)).apply { putLong("index", index.toLong()) }
}.toTypedArray()

internal fun purchaseBundle(purchase: Purchase) = Bundle().apply {
  putString("currency", purchase.currency)
  putDouble("value", purchase.value ?: 0.0)
  // Unlike the other builders, this stores items as an ArrayList and gives them no "index" key.
  putParcelableArrayList("items", ArrayList(purchase.items.map { itemBundle(it) }))
}

internal fun paymentBundle(payment: Payment) = Bundle().apply {
  putString("currency", payment.currency)
  putString("payment_type", payment.paymentType)
  putDouble("value", payment.value ?: 0.0)
  putParcelableArray("items", payment.items.toItemBundles())
}

internal fun transactionBundle(transaction: Transaction) = Bundle().apply {
  putString("transaction_id", transaction.transactionId)
  putDouble("tax", transaction.tax ?: 0.0)
  putDouble("value", transaction.value ?: 0.0)
  putString("currency", transaction.currency)
  putString("coupon", transaction.coupon)
  putParcelableArray("items", transaction.items.toItemBundles())
}
