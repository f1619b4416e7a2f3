// The layout direction a focus search runs in.
package o

typealias FocusLayoutDirection = LayoutDirection
