// An element told where its node was placed.
package o

import app.Coordinates

interface `AsyncRequestQueue$NetworkParseTask` {
    fun onPlaced(coordinates: Coordinates)
}
