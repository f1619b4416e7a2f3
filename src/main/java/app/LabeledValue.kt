/*
 * Pairs a double value with a text label and prints both in a custom string form.
 */
package app

data class LabeledValue(val value: Double = 0.0, val label: String = "") {
    override fun toString(): String {
        return "isInfoWindowShown(b006300630063c0063c=$value, onGetStatsCompleted=$label)"
    }
}
