/*
 * The server's card routes: the user's cards, one card looked up again, and an auto-reload
 * profile turned on for a card.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardOperations(private val api: ApiClient) {
    fun cards(): Flow<List<Card>> = flow { emit(api.get<List<Card>>("/v1/cards")) }

    suspend fun card(id: String): Card = api.get("/v1/cards/$id")

    suspend fun refreshCard(card: Card) = AutoReloadResult(card(card.id))

    suspend fun updateAutoReload(card: Card, newAutoReloadProfileVO: AutoReloadProfileDTO): AutoReloadChallengePossibilityDTO =
        api.put("/v1/cards/${card.id}/auto-reload", newAutoReloadProfileVO)
}
