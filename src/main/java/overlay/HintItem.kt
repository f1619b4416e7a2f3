/*
 * A drop-down item holding a label with its hint.
 */
package overlay

class HintItem : SpinnerItem() {
    var text: HintText? = null

    override fun model(): Any? = text
}
