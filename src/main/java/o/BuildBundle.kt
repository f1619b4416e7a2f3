/*
 * Builds a Bundle of the given keys and values.
 */
package o

import androidx.core.os.bundleOf

fun buildBundle(vararg pairs: Pair<String, Any?>) = bundleOf(*pairs)
