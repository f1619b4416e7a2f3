/*
 * The kind of a product customisation: counted (a quantity of it) or chosen (one of a list).
 */
package customisation

import kotlinx.serialization.Serializable

@Serializable
enum class CustomisationCodeDTO { COUNTING, CHOICE }
