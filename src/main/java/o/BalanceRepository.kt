/*
 * Exposes the card list from card operations as a flow; the Unit input is ignored.
 * fetchBalance looks up one card's current balance.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.Flow

class BalanceRepository(private val repository: CardOperations) : CardListProvider<Unit, Flow<List<Card>>> {

    override fun fetch(input: Unit): Flow<List<Card>> = repository.cards()

    suspend fun fetchBalance(cardId: String): Double = repository.card(cardId).balance
}
