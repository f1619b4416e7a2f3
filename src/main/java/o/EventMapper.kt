/*
 * Maps action codes and sections to Event values. Anything without a match yields null.
 */
package o

import o.Event.*
import o.Section.*

fun SelectAction.toEvent() = when (code) {
  one -> NoneEvent
  two -> OtherEvent
  three -> ItemListEvent
  six -> SelectEvent
  four -> FeaturedEvent
  five -> FavoritesEvent
  seven -> PreviousEvent
  else -> null
}

/**
 * Any Section not listed falls to else and gives null.
 */
fun Section.toEvent() = when (this) {
  MENU -> MenuEvent
  FAVORITES -> FavoritesSectionEvent
  PREVIOUS -> PreviousSectionEvent
  FEATURED -> FeaturedSectionEvent
  else -> null
}
