/*
 * Combines group, product and flag flows into a previous-orders list, rebuilding it whenever any
 * source emits. Each group contributes a group row plus its receipt items. An item is selected
 * when a product matches its id and option names. The first visible group also yields a summary
 * entry carrying a cached float from the listener.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

public class PreviousOrdersList(
    private val orderSource: OrderSource,
    private val listener: MenuRepository,
    private val customisationSource: CustomisationSource
) : FlowTransformer<Pair<String?, Boolean>, List<PreviousOrderViewData>> {

    /**
     * Kept across emissions: cleared when the first visible group is active, otherwise fetched
     * only while still null.
     */
    private var cachedValue: Float? = null
    private var inFlight: Boolean = false

    override fun ordersFlow(
        input: Pair<String?, Boolean>
    ): Flow<List<PreviousOrderViewData>> = combine(
        orderSource.groupsFlow(),
        orderSource.productsFlow(),
        customisationSource.flagFlow()
    ) { groups, products, customisePrefix ->
        mutableListOf<PreviousOrderViewData>().apply {
            groups.forEachIndexed { _, group ->
                if (none { it is PreviousOrderViewData.Summary } && !group.isHidden) {
                    if (group.isActive) {
                        cachedValue = null
                    } else if (cachedValue == null && !inFlight) {
                        // Request the value only once; inFlight blocks a second request meanwhile.
                        inFlight = true
                        cachedValue = listener.emit(Unit)
                        inFlight = false
                    }

                    add(group.toPreviousOrder(input.first, group.title.text(), cachedValue.toFormatted(), customisePrefix))
                }
                add(PreviousOrderViewData.Group(
                    id = group.id,
                    bounds = group.bounds,
                    timestamp = group.timestamp
                ))
                addAll(
                    group.items.mapIndexed { index, receipt -> receipt.toReceiptProduct(group.id, index) }
                        .onEach { item ->
                            val matchingProduct = products.find { it.productId.valueEquals(item.productId) &&
                                    (it.options.map { p -> p.toDisplayName() } == item.customisations.map { it.toKey() })
                            }
                            // The option names must match exactly and in order, so product options
                            // ["A","B"] match item keys ["A","B"] but not ["B","A"].
                            item.isSelected = matchingProduct != null
                        }
                )
            }
            if (isNotEmpty()) add(PreviousOrderViewData.Divider)
            // The header is inserted at index 0 after the divider check, so a header alone never
            // brings a divider.
            if (input.second) add(0, PreviousOrderViewData.Header)
        }
    }
}
