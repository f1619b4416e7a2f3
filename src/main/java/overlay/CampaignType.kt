/*
 * The kinds of rich-content campaign. An article's type picks the fragment that shows it: a
 * product campaign gets the product article, any other the general one.
 */
package overlay

import kotlinx.serialization.Serializable

@Serializable
enum class CampaignType {
    PRODUCT_CAMPAING,
    GENERAL,
}
