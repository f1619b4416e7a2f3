/*
 * The type the RectangularBounds singleton is also bound as.
 */
package o

interface GlobalCodeProvider
