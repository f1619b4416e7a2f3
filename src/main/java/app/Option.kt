/*
 * Describes a selectable entry by integer id, title and icon ids, acted on through select.
 */
package app

interface Option {
    val id: Int
    val titleId: Int
    val iconId: Int

    fun select()

    companion object
}
