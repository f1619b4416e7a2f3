/*
 * A singleton of the registrar module, resolved as itself or as GlobalCodeProvider.
 */
package o

class RectangularBounds : GlobalCodeProvider
