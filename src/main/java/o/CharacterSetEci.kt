/*
 * The ECI number of a character set, as ZXing's CharacterSetECI table gives it.
 */
package o

import com.google.zxing.common.CharacterSetECI
import java.nio.charset.Charset

class CharacterSetEci private constructor(private val eci: CharacterSetECI) {
    fun getValue(): Int = eci.value

    companion object {
        /** Null for a character set with no ECI number. */
        @JvmStatic
        fun getCharacterSetECI(charset: Charset): CharacterSetEci? =
            CharacterSetECI.getCharacterSetECI(charset)?.let(::CharacterSetEci)
    }
}
