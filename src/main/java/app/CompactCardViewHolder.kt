/*
 * Binds a LabelValueRow into a compact card. The base TappableRowHolder receives the primary box
 * and the click listener and binds first, then this holder fills in the icon, the title with its
 * colour, and the subtitle. The companion object supplies the layout id.
 */
package app

import com.jaldara.emea.R
import androidx.core.content.ContextCompat

class CompactCardViewHolder(
  @JvmField val binding: CompactCardBinding,
  click: ListRow.ClickListener
) : TappableRowHolder(binding.primaryBox, click) {

  override fun bind(item: Any?) {
    var step = counter + 3
    counterB = step % 128
    // Any item that is not a LabelValueRow fails this cast.
    bindRow(item as LabelValueRow)
    step = counter + 95
    counterB = step % 128
    if (step % 2 != 0) throw NullPointerException()
  }

  fun bindRow(row: LabelValueRow) {
    var step = counter + 5
    counterB = step % 128

    super.bind(row)
    // The drawable is resolved from the row's resource id using the icon view's own context.
    binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.icon.context, row.iconRes()))
    binding.title.text = row.text()
    binding.title.setTextColor(row.textColor())
    binding.subtitle.text = row.subtitle()

    step = counterB + 7
    counter = step % 128
  }

  companion object {
    // Step counters whose parity guards the throwing branches.
    private var counter = 1
    private var counterB = 0
    private var innerCounter = 0
    private var innerSeed = 1
    private val panelId = R.layout.item_compact_card

    init {
      val step = counter + 15
      counterB = step % 128
    }

    val layout: Int
      get() {
        val step = innerCounter + 13
        innerSeed = step % 128
        val id = readPanelId()
        if (step % 2 == 0) throw NullPointerException()
        return id
      }

    private fun readPanelId(): Int {
      // After init, counterB is 16, so counter becomes 91 and counterB becomes (91 + 29) % 128 =
      // 120, which is even.
      var step = counterB + 75
      counter = step % 128
      val id = panelId
      step = counter + 29
      counterB = step % 128
      if (step % 2 != 0) throw NullPointerException()
      return id
    }
  }
}
