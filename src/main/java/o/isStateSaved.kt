// The text styles under the name the text-field token table uses.
package o

typealias isStateSaved = TypographyRole
