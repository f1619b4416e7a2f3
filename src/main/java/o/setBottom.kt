// Makes the dp sizes of the text-field token table.
package o

object setBottom {
    fun asInterface(value: Float): Dp = value.dp
}
