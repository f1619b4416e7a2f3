/*
 * A card as the server gives it back after a refresh.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card

data class AutoReloadResult(val card: Card)
