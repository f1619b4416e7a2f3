/*
 * The receipt screen's view model: keeps the history entry whose receipt is shown.
 */
package common

import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet

class ReceiptViewModel(val receipt: HistoryAttributeSet) : BaseViewModel()
