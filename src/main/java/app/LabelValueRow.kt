/*
 * A row of a compact card list: an icon, a title with its colour, and a subtitle.
 */
package app

interface LabelValueRow {
    fun iconRes(): Int

    fun text(): CharSequence

    fun textColor(): Int

    fun subtitle(): CharSequence
}
