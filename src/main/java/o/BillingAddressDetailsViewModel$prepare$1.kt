/*
 * A Glide option that a request chain sets to a value.
 */
package o

import com.bumptech.glide.load.Option

class `BillingAddressDetailsViewModel$prepare$1`<T>(val option: Option<T>)
