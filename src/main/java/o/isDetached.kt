// The colour roles under the name the text-field token table uses.
package o

typealias isDetached = ColorRole
