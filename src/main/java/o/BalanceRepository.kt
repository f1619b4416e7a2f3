/*
 * Exposes the card list from card operations as a flow; the Unit input is ignored.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.Flow

class BalanceRepository(private val repository: CardOperations) : CardListProvider<Unit, Flow<List<Card>>> {

    override fun fetch(input: Unit): Flow<List<Card>> = repository.cards()
}
