/*
 * The receipt screen's view model: keeps the history entry whose receipt is shown.
 */
package common

import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import androidx.lifecycle.ViewModel

class ReceiptViewModel(val receipt: HistoryAttributeSet) : ViewModel()
