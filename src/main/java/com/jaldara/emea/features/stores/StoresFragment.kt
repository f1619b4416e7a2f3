/*
 * The root of the Stores page.
 */
package com.jaldara.emea.features.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.emea.R

class StoresFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.page_placeholder, container, false) as TextView).apply { setText(R.string.page_stores) }
}
