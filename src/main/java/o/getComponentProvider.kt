/*
 * A Glide key that signs a request, so cached results of other signatures are not reused.
 */
package o

import com.bumptech.glide.load.Key

interface getComponentProvider : Key
