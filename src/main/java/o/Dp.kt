// A length in density-independent pixels; `40f.dp` makes one.
package o

@JvmInline
value class Dp(val value: Float)

val Float.dp: Dp get() = Dp(this)
