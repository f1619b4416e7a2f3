/*
 * A product page: the product's title and description and its options (drop-downs for sizes and
 * choices, pickers for counted extras), set from the customisations the page is opened with.
 * Reset, enabled while any option differs from its default, sets them all back; Add hands the
 * product, its size and its chosen options on, normalized, adds it to the cart (telling how that
 * went) and closes the page.
 */
package com.jaldara.emea.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ItemSelectedListener
import app.ModifyProductInCartUseCase
import app.ProductSelection
import com.jaldara.emea.R
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductSize
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.Dropdown
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.QuantityPicker
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct
import com.jaldara.emea.ui.activities.BaseActivity
import customisation.CustomisationCodeDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import o.ProductDetails
import o.MenuRepository
import o.Wallet
import org.koin.android.ext.android.inject
import overlay.HintedTextView
import overlay.ProductOption as ChosenOption

/**
 * Shows one product and builds what gets added to the cart. onCreate decodes the customisations
 * passed in the intent, loads the product from MenuRepository and shows it with those selections.
 * Every later change produces a new ProductDetails, from replaced or resetSelections, and passes
 * it to show, which stores it as the current product and redraws the page. Add reads the current
 * product twice: chosen() builds the selection for the repository, and customised() builds the
 * product for the cart use case.
 */
class ProductActivity : BaseActivity() {
    private val repository: MenuRepository by inject()
    private val modify: ModifyProductInCartUseCase by inject()
    private val wallet: Wallet by inject()
    private lateinit var product: ProductDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_activity)
        // A missing extra is read as an empty list. Each customisation becomes a selection through
        // toSelection.
        val selections = Json.decodeFromString<List<ProductCustomisationDTO>>(intent.getStringExtra(SELECTIONS) ?: "[]").map { it.toSelection() }
        lifecycleScope.launch {
            try {
                // A missing product id throws here and, like a failed load, reaches onError.
                show(repository.product(intent.getStringExtra(PRODUCT_ID)!!).toProductDetails().withSelections(selections))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
        // Reset redraws the page with every option set back to its default.
        requireViewById<View>(R.id.product_reset).setOnClickListener { show(product.resetSelections()) }
        requireViewById<View>(R.id.product_add).setOnClickListener {
            // The repository gets the selection before the cart call starts, so it records the
            // selection whether or not the cart add succeeds.
            repository.add(chosen())
            lifecycleScope.launch {
                val text = try {
                    modify.execute(AddByBaseCustomisedProduct(customised(), 1, wallet.store.value?.id)).message(resources)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    getString(R.string.cart_failed)
                }
                Toast.makeText(this@ProductActivity, text, Toast.LENGTH_SHORT).show()
                // The page closes after the toast, whether the add succeeded or failed.
                finish()
            }
        }
    }

    /**
     * Replaces the current product and redraws every option view from scratch, so each view's
     * listeners capture the option as it is now.
     */
    private fun show(marker: ProductDetails) {
        product = marker
        requireViewById<TextView>(R.id.product_title).text = marker.title.text
        requireViewById<TextView>(R.id.product_description).text = marker.description.text
        // Reset is enabled only while some option has been selected.
        requireViewById<View>(R.id.product_reset).isEnabled = marker.hasSelectedOption()
        // Add is enabled each time a product is shown.
        requireViewById<View>(R.id.product_add).isEnabled = true
        val options = requireViewById<LinearLayout>(R.id.product_options)
        options.removeAllViews()
        // Only entries that are a ProductOption get a view.
        marker.options.filterIsInstance<ProductOption>().forEach { options.addView(optionView(it, options)) }
    }

    private fun optionView(option: ProductOption, parent: LinearLayout): View = when (option) {
        is Dropdown -> HintedTextView(this).apply {
            // indexOfFirst gives -1 when no entry has the selected sku, and that becomes null so
            // no entry is shown as picked. With the skus ["s", "m", "l"] and "m" selected, the
            // index is 1.
            val selected = option.options.indexOfFirst { it.sku == option.selectedOption }
            setItems(option.options.map { it.name.text }, option.title.text, selected.takeIf { it >= 0 })
            // Picking an entry makes its sku the selected one and redraws the page.
            itemSelectedListener = ItemSelectedListener { show(replaced(option.copy(selectedOption = option.options[it].sku))) }
        }
        is QuantityPicker -> layoutInflater.inflate(R.layout.product_quantity_row, parent, false).apply {
            requireViewById<TextView>(R.id.quantity_text).text =
                option.noOption?.takeIf { option.quantity == 0 }?.name?.text ?: "${option.title.text}: ${option.quantity}"
            requireViewById<View>(R.id.quantity_less).setOnClickListener {
                // Stops at zero, so the quantity never goes negative here.
                if (option.quantity > 0) show(replaced(option.copy(quantity = option.quantity - 1)))
            }
            // No upper limit is applied here.
            requireViewById<View>(R.id.quantity_more).setOnClickListener { show(replaced(option.copy(quantity = option.quantity + 1))) }
        }
    }

    /**
     * Swaps in the option that has the same key, keeping the other options and their order.
     */
    private fun replaced(option: ProductOption) = product.copy(options = product.options.map { if (it.key == option.key) option else it })

    /**
     * Builds the repository's selection. The size is the selected sku of the first size drop-down,
     * falling back to the product's own size. Size drop-downs contribute no option themselves.
     */
    private fun chosen(): ProductSelection {
        val options = product.options.filterIsInstance<ProductOption>()
        val size = options.firstOrNull { it is Dropdown && it.mode == Dropdown.Mode.SIZE } as Dropdown?
        return ProductSelection(product.productId.value, size?.selectedOption?.let(::ProductSize) ?: product.size, options.mapNotNull {
            // A non-size drop-down yields its selected entry, or nothing when no entry matches. A
            // picker with a quantity above 0 yields one option tagged with its count; for example,
            // quantity 3 gives "quantity:3".
            when (it) {
                is Dropdown -> it.options.firstOrNull { o -> it.mode != Dropdown.Mode.SIZE && o.sku == it.selectedOption }?.let { o -> ChosenOption(o.sku, o.name, o.tags) }
                is QuantityPicker -> if (it.quantity > 0) ChosenOption(it.key, it.title, listOf("quantity:${it.quantity}")) else null
            }
        }).withNormalizedOptions()
    }

    /** The product as the cart takes it: the chosen size and options, and the counted extras. */
    private fun customised() = CustomisedProduct(product.productId, product.options.filterIsInstance<ProductOption>().mapNotNull {
        // Unlike chosen(), this includes size drop-downs. Every drop-down with a selection becomes
        // a CHOICE with quantity "1", and each picker above 0 becomes a COUNTING entry with its
        // count as text; for example, 2 gives "2".
        when (it) {
            is Dropdown -> it.selectedOption?.let { sku -> CustomisedProductOption(sku, "1", CustomisationCodeDTO.CHOICE) }
            is QuantityPicker -> if (it.quantity > 0) CustomisedProductOption(it.key, it.quantity.toString(), CustomisationCodeDTO.COUNTING) else null
        }
    })

    /** A customisation as a selection of the option keyed by its name (else its sku). */
    private fun ProductCustomisationDTO.toSelection(): CustomisationViewData = (name ?: sku).let { key ->
        if (type == CustomisationCodeDTO.COUNTING) QuantityPicker(key, title, quantity ?: 0, 0)
        else Dropdown(Dropdown.Mode.MODIFIER, key, title, emptyList(), sku, null)
    }

    companion object {
        private const val PRODUCT_ID = "productId"
        private const val SELECTIONS = "selections"

        /**
         * The customisations travel as a JSON string, which onCreate decodes back to the same
         * type.
         */
        fun intent(context: Context, productId: String, customisations: List<ProductCustomisationDTO>): Intent =
            Intent(context, ProductActivity::class.java).putExtra(PRODUCT_ID, productId).putExtra(SELECTIONS, Json.encodeToString(customisations))
    }
}
