/*
 * Checks repeated location updates, the choice of store tile, the peek height of the store sheet,
 * and the first store taken from nearby-store answers.
 */
package o

import android.view.LayoutInflater
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.NearbyStore.Status
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import stubs.StandInLocation

@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    /**
     * Builds view data for a store in which only the status varies.
     */
    private fun store(status: Status) = NearbyStoreViewData(NearbyStore("s", "Store", status = status))

    @Test
    fun startingUpdatesAgainRenewsTheOneRequestRatherThanAddingCallbacks() {
        val callbacks = mutableListOf<Any>()
        // A dynamic proxy implements the client: it records argument 1, the callback, of each
        // requestLocationUpdates call and returns a completed task for every method.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
            if (method.name == "requestLocationUpdates") callbacks += args[1]
            Tasks.forResult(null)
        } as FusedLocationProviderClient
        val location = LocationActionImpl(RuntimeEnvironment.getApplication(), PermissionChecker(), client)
        runBlocking { repeat(2) { location.startUpdates(false) } }
        assertEquals(2, callbacks.size)
        // Two starts make two requests that share one callback object, so no extra callbacks pile
        // up.
        assertEquals(1, callbacks.distinct().size)
    }

    @Test
    fun theTileShowsAnOpenStoreElseWhetherItIsClosed() {
        val builder = StoresPageState.Builder()
        builder.refreshStore(store(Status.OPEN))
        // An open store is shown as itself, CLOSED gives Closed, and CLOSING_SOON gives the plain
        // Open tile.
        assertEquals(StoreTile.Store(store(Status.OPEN)), builder.tileState.value)
        builder.refreshStore(store(Status.CLOSED))
        assertEquals(StoreTile.Closed, builder.tileState.value)
        builder.refreshStore(store(Status.CLOSING_SOON))
        assertEquals(StoreTile.Open, builder.tileState.value)
    }

    @Test
    fun theSheetPeeksAtMostTwoRowsAndTheNearestStoreSkipsEmptyAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val sheet = LayoutInflater.from(app).inflate(R.layout.stores_fragment, null).requireViewById<android.view.View>(R.id.stores_sheet)
        val view = StoreListView(sheet, StoreListTheme(R.style.StoreRows), LocationActionImpl(app, PermissionChecker(), StandInLocation(0.0, 0.0).client), {}, false)
        val dimen = { id: Int -> app.resources.getDimension(id).toInt() }
        view.bindStores(listOf(store(Status.OPEN)))
        // One row peeks at the item height plus the extra height.
        assertEquals(dimen(R.dimen.store_item_height) + dimen(R.dimen.store_list_extra_height), view.requireBehavior().peekHeight)
        view.bindStores(emptyList())
        // With no stores, only the extra height remains.
        assertEquals(dimen(R.dimen.store_list_extra_height), view.requireBehavior().peekHeight)
        val first = NearbyStore("a", "A")
        val answers = flowOf(NearbyStoresResponse(emptyList()), NearbyStoresResponse(listOf(first, NearbyStore("b", "B"))))
        // The empty answer yields null, and the next answer yields its first store.
        assertEquals(listOf(null, first), runBlocking { NearestStoreUseCase.FirstStoreFlow(answers).toList() })
    }
}
