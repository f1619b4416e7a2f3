/*
 * A selected position: Default for the first one, else its index.
 */
package o

sealed class IndexState {
    object Default : IndexState()

    data class Index(val index: Int) : IndexState()
}
