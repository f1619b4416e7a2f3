/*
 * Base for inbox guest fragments that report to an InboxMessageListener.
 */
package com.jaldara.emea.inbox

import com.jaldara.emea.ui.fragments.GuestFragment
import common.InboxMessageListener

abstract class InboxGuestFragment : GuestFragment<InboxMessageListener>()
