/*
 * Something that is attached to a context together with the input component states.
 */
package app

import android.content.Context

interface ContextAttachable {
    fun onAttach(context: Context, states: InputComponentStates)
}
