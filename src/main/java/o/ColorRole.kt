// The colour roles of the design token tables.
package o

enum class ColorRole { Primary, OnPrimary, OnSurface, OnSurfaceVariant, Error, OnErrorContainer, Outline }
