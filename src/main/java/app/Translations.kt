/*
 * The translation given, or an empty one.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

fun orEmptyTranslation(translation: TranslationDTO?): TranslationDTO = translation ?: TranslationDTO.defaultTranslation
