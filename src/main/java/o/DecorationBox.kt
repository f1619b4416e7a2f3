/*
 * Decides whether a Field accepts an observer by dispatching on its subtype. Unknown always
 * accepts, Basic and Extended defer to their contents, and Named accepts on a non-empty name
 * before it consults the contents.
 */
package o

public fun CutCornerOutlineInputFieldPreview.Field.acceptsObserver(
): Boolean = when (this) {
  is CutCornerOutlineInputFieldPreview.Field.Named -> isAccepted()
  is CutCornerOutlineInputFieldPreview.Field.Basic -> isAccepted()
  is CutCornerOutlineInputFieldPreview.Field.Extended -> isAccepted()
  is CutCornerOutlineInputFieldPreview.Field.Unknown -> true
}

private fun CutCornerOutlineInputFieldPreview.Field.Basic.isAccepted(): Boolean =
  contents.create()

private fun CutCornerOutlineInputFieldPreview.Field.Extended.isAccepted(
): Boolean = contents.create()

// A non-empty name is enough; otherwise the contents decide.
private fun CutCornerOutlineInputFieldPreview.Field.Named.isAccepted(): Boolean =
  (!name.isNullOrEmpty() || contents.create())

/**
 * Null contents give false. Because && short-circuits, isWellFormed runs only when hasValue has
 * returned true.
 */
private fun CutCornerOutlineInputFieldPreview.Contents?.create(): Boolean =
  this != null && hasValue(this) && isWellFormed(this)
