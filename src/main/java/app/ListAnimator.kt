/*
 * The animator of a list's item changes.
 */
package app

import androidx.recyclerview.widget.RecyclerView

typealias ListAnimator = RecyclerView.ItemAnimator
