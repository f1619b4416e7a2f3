/*
 * The kinds of menu section.
 */
package app

enum class MenuDisplayType { FEATURED_DRINKS }
