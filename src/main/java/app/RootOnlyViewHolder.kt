/*
 * View holder for CardItem rows whose binding exposes only a root view. Binding updates nothing
 * but the shared step counters, and the companion object supplies the row's layout id.
 */
package app

import com.jaldara.emea.R

class RootOnlyViewHolder(
  @JvmField val binding: RootOnlyBinding
) : ItemViewHolder(binding.root) {

  override fun bind(item: Any?) {
    val step = counter + 19
    sSlot = step % 128
    // A null item, or one that is not a CardItem, fails this cast.
    bindCard(item as CardItem)
    if (step % 2 == 0) throw ArithmeticException("/ by zero")
  }

  fun bindCard(card: CardItem) {
    var step = sSlot + 121
    counter = step % 128
    step = counter + 29
    sSlot = step % 128
  }

  companion object {
    // Step counters whose parity guards the throwing branches.
    private var counter = 0
    private var sSlot = 1
    private var cursor = 1
    private var cursorBase = 0
    private val layoutId = R.layout.item_root_only

    init {
      val step = counter + 9
      sSlot = step % 128
      if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Traced from fresh counters after init: cursor becomes 123 and readLayoutId moves sSlot from
     * 9 to 25. Then cursorBase becomes (123 + 111) % 128 = 106, which is even.
     */
    val layout: Int
      get() {
        var step = cursorBase + 123
        cursor = step % 128
        val id = readLayoutId()
        step = cursor + 111
        cursorBase = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return id
      }

    private fun readLayoutId(): Int {
      var step = sSlot + 5
      counter = step % 128
      val id = layoutId
      step = counter + 11
      sSlot = step % 128
      if (step % 2 == 0) throw ArithmeticException("/ by zero")
      return id
    }
  }
}
