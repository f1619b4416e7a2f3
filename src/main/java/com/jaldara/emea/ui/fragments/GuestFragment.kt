/*
 * A fragment hosted by a screen that hands itself in: as the fragment's listener, or as its host.
 */
package com.jaldara.emea.ui.fragments

import androidx.fragment.app.Fragment
import common.GuestHost

abstract class GuestFragment<T> : Fragment() {
    protected var listener: T? = null
        private set
    protected var host: GuestHost? = null
        private set

    fun setListener(listener: T) {
        this.listener = listener
    }

    fun setHost(host: GuestHost) {
        this.host = host
    }
}
