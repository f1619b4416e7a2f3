/*
 * Ignores the style key, byte data and config, and always returns ButtonStyle.Fixed.
 */
package o

class FixedButtonStyleMapper : TextStyleSource {
    override fun mapButton(
        style: StyleKey,
        factory: List<ByteArray>,
        config: ByteArray?,
    ): ButtonStyle {
        return ButtonStyle.Fixed
    }
}
