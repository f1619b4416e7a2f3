// Maps a style key and its data to a button style.
package o

interface TextStyleSource {
    fun mapButton(style: StyleKey, factory: List<ByteArray>, config: ByteArray?): ButtonStyle
}
