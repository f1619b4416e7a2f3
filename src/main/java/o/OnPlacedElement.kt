// An element told where its node was placed.
package o

import app.Coordinates

interface OnPlacedElement {
    fun onPlaced(coordinates: Coordinates)
}
