// The directions in which focus moves through the focus tree.
package o

enum class MoveDirection { Next, Previous }
