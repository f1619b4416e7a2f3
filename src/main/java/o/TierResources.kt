/*
 * The resources that show each rewards tier: its label (string), background (colour) and icon
 * (drawable).
 */
package o

import com.jaldara.emea.R

object TierResources {
    object labels {
        val welcome = R.string.rewards_tier_welcome
        val green = R.string.rewards_tier_green
        val gold = R.string.rewards_tier_gold
    }

    object styles {
        val welcome = R.color.rewards_tier_welcome
        val green = R.color.rewards_tier_green
        val gold = R.color.rewards_tier_gold
    }

    object icons {
        val welcome = R.drawable.rewards_tier_welcome
        val green = R.drawable.rewards_tier_green
        val gold = R.drawable.rewards_tier_gold
    }
}
