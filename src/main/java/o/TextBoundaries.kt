/*
 * Finds user-perceived character boundaries using a new character BreakIterator on each call.
 * Either function returns BreakIterator.DONE when no boundary lies in that direction.
 */
package o

import java.text.BreakIterator

fun previousBoundary(text: String, from: Int): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.preceding(from)
}

fun nextBoundary(text: String, from: Int): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.following(from)
}
