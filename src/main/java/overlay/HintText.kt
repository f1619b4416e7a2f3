/*
 * A label with the hint it is shown under; as text, the hint then the label.
 */
package overlay

data class HintText(val label: String, val hint: String?) {
    override fun toString() = listOfNotNull(hint, label).joinToString(" ")
}
