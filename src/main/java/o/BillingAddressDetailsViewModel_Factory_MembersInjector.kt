/*
 * A Glide transformation that a request chain applies to its resource.
 */
package o

import com.bumptech.glide.load.Transformation

interface BillingAddressDetailsViewModel_Factory_MembersInjector<T> : Transformation<T>
