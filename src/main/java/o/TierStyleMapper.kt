/*
 * Maps each Tier to its label, background style and icon in TierResources, with one
 * function per attribute.
 */
package o

/**
 * The when has no else branch, so a new Tier case stops compiling until every mapper here handles
 * it.
 */
fun labelFor(request:Tier) = when(request){
                Tier.WELCOME -> TierResources.labels.welcome
                Tier.GREEN -> TierResources.labels.green
                Tier.GOLD -> TierResources.labels.gold
            }
/**
 * Internal, unlike labelFor, so it is visible only within this module.
 */
internal fun backgroundFor(request:Tier) = when(request){
                Tier.WELCOME -> TierResources.styles.welcome
                Tier.GREEN -> TierResources.styles.green
                Tier.GOLD -> TierResources.styles.gold
            }
internal fun iconFor(request:Tier) = when(request) {
                Tier.WELCOME -> TierResources.icons.welcome
                Tier.GREEN -> TierResources.icons.green
                Tier.GOLD -> TierResources.icons.gold
            }
