// Where an element's node was placed.
package app

interface Coordinates
