/*
 * The kinds of menu the Order page lists.
 */
package o

enum class MenuType { MENU, FEATURED }
