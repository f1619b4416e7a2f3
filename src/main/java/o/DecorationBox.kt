/*
 * Decides whether a Field accepts an observer by dispatching on its subtype. Unknown always
 * accepts, Basic and Extended defer to their contents, and Named accepts on a non-empty name
 * before it consults the contents.
 */
package o

public fun InputField.Field.acceptsObserver(
): Boolean = when (this) {
  is InputField.Field.Named -> isAccepted()
  is InputField.Field.Basic -> isAccepted()
  is InputField.Field.Extended -> isAccepted()
  is InputField.Field.Unknown -> true
}

private fun InputField.Field.Basic.isAccepted(): Boolean =
  contents.create()

private fun InputField.Field.Extended.isAccepted(
): Boolean = contents.create()

// A non-empty name is enough; otherwise the contents decide.
private fun InputField.Field.Named.isAccepted(): Boolean =
  (!name.isNullOrEmpty() || contents.create())

/**
 * Null contents give false. Because && short-circuits, isWellFormed runs only when hasValue has
 * returned true.
 */
private fun InputField.Contents?.create(): Boolean =
  this != null && hasValue(this) && isWellFormed(this)
