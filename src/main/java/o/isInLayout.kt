// The corner shapes under the name the text-field token table uses.
package o

typealias isInLayout = ShapeRole
