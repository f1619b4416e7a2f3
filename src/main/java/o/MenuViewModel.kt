/*
 * Exposes menu data as state sources: a combined menu, a loading flag, category lists per menu
 * type, and the items of whichever menu was last selected. Callers pick a menu through selectMenu,
 * which sets menuSelection. menuState then loads that selection's items from menuStore on the
 * default dispatcher and keeps the latest list for categoryMenu.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.LiveData

class MenuViewModel(
    private val menuSource:      MenuSource,
    private val menuStore:       MenuStore,
    source:          SelectionSource,
    nearbyStoreSource: NearbyStoreSource,
    apiClient: ApiClient,
    loadState: PageLoadState
) : CoroutineLauncher(apiClient, loadState) {
    private val menuTypeFlow =nearbyStoreSource(Unit)
    override val menuItems: LiveData<Menu> =
        combine(
            appConfigFlow(),
            loadingFlow(),
            menuTypeFlow,
            menuCombiner()
        ).asState()
    val loading: LiveData<Boolean> = wrapFlow(source.load(Unit)).flowOn(Dispatchers.Default).asState()

    /**
     * Null until selectMenu is first called, which maps to an empty flow, so categoryMenu starts
     * as an empty list.
     */
    private val menuSelection = MutableStateFlow<MenuSelection?>(null)
    private val menuState: StateFlow<List<OrderMenuViewData>> = wrapFlow(
        menuSelection
            .flatMapConcat { selection ->
                if (selection != null) menuStore.itemsFor(selection) else emptyFlow()
            }
    )
        .flowOn(Dispatchers.Default)
        .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())
    val categoryMenu: LiveData<List<OrderMenuViewData>> = menuState.asState()

    fun menuFor(type: MenuType):LiveData<List<OrderMenuViewData>> {
        // Only MENU and FEATURED are accepted; any other type throws IllegalStateException before
        // a flow is built.
        val flow: Flow<List<OrderMenuViewData>> = when (type) {
            MenuType.MENU -> menuSource.categories(MenuType.MENU)
            MenuType.FEATURED -> menuSource.categories(MenuType.FEATURED)
            else -> throw IllegalStateException("MenuType is not supported")
        }
        return wrapFlow(flow).flowOn(Dispatchers.Default).asState()
    }

    fun selectMenu(id: Long, type: MenuType) {
        menuSelection.value = MenuSelection(id, type)
    }
}
