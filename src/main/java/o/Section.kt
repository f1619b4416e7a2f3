/*
 * The sections of the Order page, in the order of their tabs.
 */
package o

enum class Section { MENU, FEATURED, FAVORITES, PREVIOUS }
