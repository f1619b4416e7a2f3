/*
 * The rows of the history list, one HistoryViewHolder per entry; a tapped row is reported to the
 * callback with its position.
 */
package com.jaldara.emea.features.profile.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import overlay.HistoryRowBinding
import overlay.HistoryCallbacks
import overlay.HistoryViewHolder

class HistoryAdapter(val entries: List<HistoryAttributeSet>, private val callback: HistoryCallbacks.Callback) :
    RecyclerView.Adapter<HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HistoryViewHolder(HistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) = holder.bind(entries[position])

    override fun getItemCount() = entries.size
}
