// Told the id of a CvvSessionViewModel when it is cleared.
package app

import java.util.UUID

fun interface ClearedIdListener {
    fun onIdCleared(id: UUID)
}
