// The text styles of the design token tables.
package o

enum class TypographyRole { LabelLarge, BodyLarge, BodySmall }
