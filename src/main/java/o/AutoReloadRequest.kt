/*
 * Holds one card's auto-reload change: the target card, an optional new profile, and whether
 * reload is turned on.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card

data class AutoReloadRequest(
    val card: Card,
    val cardAutoReloadProfileVO: AutoReloadProfileDTO?,
    val enabled: Boolean
) {
    override fun toString(): String =
        "AutoReloadUseCaseParam(card=$card, cardAutoReloadProfileVO=$cardAutoReloadProfileVO, enabled=$enabled)"
}
