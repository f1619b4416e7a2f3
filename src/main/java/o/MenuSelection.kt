/*
 * The menu the user picked, by id and kind.
 */
package o

data class MenuSelection(val id: Long, val type: MenuType)
