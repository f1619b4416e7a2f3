/*
 * Wraps an Int as an inline paint style with Fill and Stroke constants.
 */
package app

import kotlin.jvm.JvmInline

@JvmInline
public value class PaintMode(private val value: Int) {
    companion object {
        public val Fill: PaintMode = PaintMode(0)
        public val Stroke: PaintMode = PaintMode(1)
    }

    /**
     * Compares only against the two constants, so any other wrapped Int prints Unknown.
     */
    override fun toString(): String {
        return when (this) {
            Fill -> "Fill"
            Stroke -> "Stroke"
            else -> "Unknown"
        }
    }
}
