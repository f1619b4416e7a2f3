/*
 * The Order page: the store the menu is ordered from, a loading line, the page's error and a tab
 * per section. A tab's position goes through MenuFlow to the section shown: the menu (groups of
 * products; "show all" or a sub-menu lists that menu), featured drinks, favourites or previous
 * orders (when the market offers them). Each section shown and each tap goes to analytics; a
 * product, favourite or previous order opens the product page.
 */
package com.jaldara.emea.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.CartModificationResult
import app.FeaturedDrinksView
import app.ModifyProductInCartUseCase
import app.MenuEventEmitter
import app.ProductSelection
import com.jaldara.emea.R
import com.jaldara.emea.features.stores.StoreActivity
import com.jaldara.emea.order.revieworder.PickStoreFragment
import com.jaldara.emea.order.revieworder.ReviewOrderFragment
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.ProductSize
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByFavouriteProductId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByReceiptProduct
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.RemoveByCartId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import menu.MenuGroupAdapter
import menu.MenuStateViewModel
import o.AnalyticsListener
import o.IndexState
import o.Item
import o.ItemList
import o.MenuFlow
import o.MenuRepository
import o.MenuType
import o.MenuViewModel
import o.NearestStoreUseCase
import o.PreviousOrdersList
import o.PreviousOrdersEnabled
import o.ReceiptAdapter
import o.Section
import o.SelectAction
import o.Wallet
import o.five
import o.four
import o.itemBundle
import o.itemListBundle
import o.setVisibleIf
import o.seven
import o.six
import o.three
import o.toEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import overlay.ProductOption

/**
 * Builds the Order page from several sources at once. MenuViewModel supplies the store name,
 * loading state, menus and featured drinks; MenuStateViewModel supplies the error; the repository
 * supplies favourites and previous orders; and the wallet supplies the picked store. A tab tap
 * writes an index into position, MenuFlow turns it into the current section, and showSection shows
 * only that section's view, with the category flag choosing between the full menu list and one
 * chosen menu. Cart changes go through changeCart and analytics events go through send. All
 * collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
 */
class OrderContainerFragment : Fragment(), ReceiptAdapter.ReceiptListener {
    private val menuModel: MenuViewModel by viewModel()
    private val stateModel: MenuStateViewModel by viewModel()
    private val repository: MenuRepository by inject()
    private val nearestStore: NearestStoreUseCase by inject()
    private val analytics: AnalyticsListener by inject()
    private val modify: ModifyProductInCartUseCase by inject()
    private val wallet: Wallet by inject()
    /**
     * Maps a receipt row's id to the cart id returned when that row was added, so that deselecting
     * the row removes exactly that cart line.
     */
    private val receiptCart = mutableMapOf<String, String>()
    /**
     * Holds the selected tab index. Starting at 0 makes the first tab the initial input to
     * MenuFlow. Because this is a StateFlow, setting the same index again emits nothing.
     */
    private val position = MutableStateFlow(0)
    /**
     * The last section that MenuFlow produced; showSection reads it.
     */
    private var section = Section.MENU
    /**
     * True while one menu chosen from the menu list is shown in place of the full list.
     */
    private var category = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.order_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuModel.menuItems.observe(viewLifecycleOwner) {
            // A null store name or market name is dropped before joining, so "Central" with no
            // market reads just "Central".
            view.text(R.id.order_store).apply { visibility = View.VISIBLE }.text =
                getString(R.string.order_store, listOfNotNull(it.storeName, it.marketName).joinToString(", "))
        }
        menuModel.loading.observe(viewLifecycleOwner) { loading -> view.requireViewById<View>(R.id.order_loading).setVisibleIf { loading } }
        stateModel.getState().observe(viewLifecycleOwner) { state -> view.requireViewById<View>(R.id.order_error).setVisibleIf { state.error != null } }
        // Shows the wallet's store name, or the no-store text while the wallet holds no store.
        wallet.store.observeIn { view.text(R.id.order_picked_store).text = it?.let { store -> getString(R.string.order_picked_store, store.name) } ?: getString(R.string.order_no_store) }
        view.requireViewById<View>(R.id.order_pick_store).setOnClickListener {
            // The picked store comes back to this page through the wallet flow above.
            startActivity(StoreActivity.intent(requireContext(), PickStoreFragment::class.java, getString(R.string.pick_store_title)))
        }
        view.requireViewById<View>(R.id.order_cart).setOnClickListener {
            // Adding the transaction to the back stack lets Back close the review.
            childFragmentManager.beginTransaction().replace(R.id.order_review, ReviewOrderFragment()).addToBackStack(null).commit()
        }
        childFragmentManager.addOnBackStackChangedListener {
            // Any entry on the child back stack means the review is open. While it is open, the
            // sections, cart button and content are hidden, and they are shown again once it is
            // popped.
            val reviewing = childFragmentManager.backStackEntryCount > 0
            listOf(R.id.order_sections, R.id.order_cart, R.id.order_content).forEach { view.requireViewById<View>(it).setVisibleIf { !reviewing } }
            view.requireViewById<View>(R.id.order_review).setVisibleIf { reviewing }
        }
        val tabs = view.requireViewById<LinearLayout>(R.id.order_sections)
        // The tab order must match the declaration order of Section, because MenuFlow's index is
        // used directly as an index into Section.entries.
        val labels = listOf(R.string.section_menu, R.string.section_featured, R.string.section_favourites, R.string.section_previous)
        labels.forEachIndexed { index, label ->
            val tab = layoutInflater.inflate(R.layout.main_tab, tabs, false) as Button
            tab.setText(label)
            tab.isAllCaps = false
            tab.setPadding(0, 0, 0, 0)
            // A tap only writes the index; the section change happens in the MenuFlow collector
            // below.
            tab.setOnClickListener { position.value = index }
            tabs.addView(tab)
        }
        // Both menu lists share this handler. It logs the tapped menu with its products, loads
        // that menu as the category menu and switches to the category view.
        val onMenu = MenuGroupAdapter.OnItemClickListener { menu ->
            send(three, itemListBundle(ItemList(menu.id.toString(), menu.title.text, menu.products.orEmpty().map { Item(it.id, it.name.text) })))
            menuModel.selectMenu(menu.id, MenuType.MENU)
            category = true
            showSection(view)
        }
        val menuAdapter = list(view, R.id.order_menu, MenuGroupAdapter()).apply { setItemClickListener(onMenu); setProductClickListener(::openProduct) }
        val categoryAdapter = list(view, R.id.order_category_list, MenuGroupAdapter()).apply { setItemClickListener(onMenu); setProductClickListener(::openProduct) }
        menuModel.menuFor(MenuType.MENU).observe(viewLifecycleOwner) { menuAdapter.setItems(it) }
        menuModel.categoryMenu.observe(viewLifecycleOwner) { items ->
            categoryAdapter.setViewType(if (items.any { !it.subMenus.isNullOrEmpty() }) 1 else 3)
            categoryAdapter.setItems(items)
        }
        // Returns from a chosen menu to the full menu list.
        view.requireViewById<View>(R.id.order_all_menus).setOnClickListener { category = false; showSection(view) }
        menuModel.menuFor(MenuType.FEATURED).observe(viewLifecycleOwner) { showFeatured(view, it) }
        val favourites = view.requireViewById<LinearLayout>(R.id.order_favourite_rows)
        menuModel.wrapFlow(repository.favourites()).observeIn { items ->
            favourites.removeAllViews()
            // Each emission rebuilds all of the favourite rows.
            items.map { it.toViewData() }.forEach { favourite ->
                val row = layoutInflater.inflate(R.layout.menu_product_row, favourites, false)
                // The customisations follow the name on a second line, joined with ", ", for
                // example "Latte\nOat milk, Extra shot".
                row.text(R.id.product_name).text = favourite.name + "\n" + favourite.customisations.joinToString { it.formattedTitle() }
                row.setOnClickListener {
                    send(five, itemBundle(Item(favourite.productId.value, favourite.name)))
                    // The favourite's customisations are passed on, so the product page opens with
                    // them already set.
                    startActivity(ProductActivity.intent(requireContext(), favourite.productId.value, favourite.customisations))
                }
                (row as ViewGroup).addView(Button(requireContext()).apply {
                    setText(R.string.cart_add)
                    // Adds one of this favourite to the cart, for the wallet's current store, or
                    // with a null store id when no store is picked.
                    setOnClickListener { changeCart(AddByFavouriteProductId(favourite.favouriteId, 1, wallet.store.value?.id)) }
                })
                favourites.addView(row)
            }
        }
        val previous = list(view, R.id.order_previous, ReceiptAdapter(this))
        menuModel.wrapFlow(flow {
            // When previous orders are disabled, the flow ends without emitting and setRows is
            // never called.
            if (PreviousOrdersEnabled(repository).handle(Unit)) {
                // Suspends until the nearest store first emits, then passes its name, paired with
                // true, to the orders flow.
                emitAll(PreviousOrdersList(repository, repository, repository).ordersFlow(nearestStore(Unit).first().name to true))
            }
        }).observeIn { previous.setRows(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            MenuFlow(position).collect { state ->
                section = if (state is IndexState.Index) Section.entries[state.index] else Section.MENU
                // Sections whose toEvent gives null are not logged.
                section.toEvent()?.let { analytics.onEvent(it.name, Bundle()) }
                showSection(view)
            }
        }
    }

    private fun showSection(view: View) {
        // The menu section has two views, and category decides which one shows.
        view.requireViewById<View>(R.id.order_menu).setVisibleIf { section == Section.MENU && !category }
        view.requireViewById<View>(R.id.order_category).setVisibleIf { section == Section.MENU && category }
        view.requireViewById<View>(R.id.order_featured).setVisibleIf { section == Section.FEATURED }
        view.requireViewById<View>(R.id.order_favourites).setVisibleIf { section == Section.FAVORITES }
        view.requireViewById<View>(R.id.order_previous).setVisibleIf { section == Section.PREVIOUS }
    }

    /**
     * Rebuilt on each featured-menu update: any earlier featured view is removed before the new
     * one is added.
     */
    private fun showFeatured(view: View, menus: List<OrderMenuViewData>) {
        val emitter = object : MenuEventEmitter {
            override val context = this@OrderContainerFragment.context

            // A featured add is only logged here, with no product name.
            override fun addProduct(productId: ProductId) = send(four, itemBundle(Item(productId.value, null)))
        }
        // Tapping a featured drink opens its product page with no customisations.
        val featured = FeaturedDrinksView(emitter, menus) { startActivity(ProductActivity.intent(requireContext(), it.id, emptyList())) }
        view.requireViewById<FrameLayout>(R.id.order_featured).apply { removeAllViews() }.addView(featured.view)
    }

    /**
     * Handles product taps from both menu lists.
     */
    private fun openProduct(product: OrderMenuProduct) {
        send(six, itemBundle(Item(product.id, product.name.text)))
        startActivity(ProductActivity.intent(requireContext(), product.id, emptyList()))
    }

    override fun onReceiptClicked(data: ReceiptProductViewData) {
        send(seven, itemBundle(Item(data.productId, data.note.text)))
        // Unlike a menu product, a receipt product opens with its receipt's customisations.
        startActivity(ProductActivity.intent(requireContext(), data.productId, data.customisations))
    }

    /**
     * Works as a toggle. A selected row is removed. An unselected row is recorded in the
     * repository with an empty size and its customisations as options, and is then added to the
     * cart.
     */
    override fun onSelectClicked(data: ReceiptProductViewData) = if (data.isSelected) onRemoveClicked(data) else {
        repository.add(ProductSelection(data.productId, ProductSize(""), data.customisations.map { ProductOption(it.sku, it.title, emptyList()) }))
        // Only a successful add records the cart id, so a failed add leaves nothing for a later
        // remove to undo.
        changeCart(AddByReceiptProduct(data, 1, wallet.store.value?.id)) { if (it is CartModificationResult.Success) receiptCart[data.id] = it.cartId }
    }

    override fun onRemoveClicked(data: ReceiptProductViewData) {
        repository.remove(data.productId)
        // The cart is changed only if a cart id was recorded for this row; the repository entry is
        // removed either way.
        receiptCart.remove(data.id)?.let { changeCart(RemoveByCartId(it)) }
    }

    /**
     * Runs the cart change in the view lifecycle's scope and toasts its message, or the failure
     * text if it throws. done sees the result only when execute returns.
     */
    private fun changeCart(params: ModifyProductInCartUseCaseParams, done: (CartModificationResult) -> Unit = {}) {
        viewLifecycleOwner.lifecycleScope.launch {
            val text = try {
                modify.execute(params).also(done).message(resources)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                getString(R.string.cart_failed)
            }
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun send(code: Int, params: Bundle) {
        // Codes whose SelectAction has no event are not logged.
        SelectAction(code).toEvent()?.let { analytics.onEvent(it.name, params) }
    }

    /**
     * Gives the RecyclerView a vertical linear layout and the adapter. It returns the adapter with
     * its own type, so callers keep access to its methods.
     */
    private fun <A : RecyclerView.Adapter<*>> list(view: View, id: Int, adapter: A): A {
        view.requireViewById<RecyclerView>(id).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        return adapter
    }

    private fun <T> Flow<T>.observeIn(show: (T) -> Unit) {
        // Collects until the view's lifecycle is destroyed; collection is not paused while the
        // fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch { collect { show(it) } }
    }

    private fun View.text(id: Int): TextView = requireViewById(id)
}
