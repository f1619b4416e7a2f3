/*
 * Glide transition options that a request chain uses when its result is shown.
 */
package o

import com.bumptech.glide.TransitionOptions

abstract class getInputComponentsContainerModifier<A : getInputComponentsContainerModifier<A, B>, B> : TransitionOptions<A, B>()
