// Makes the dp sizes of the text-field token table.
package o

object Dimensions {
    fun dp(value: Float): Dp = value.dp
}
