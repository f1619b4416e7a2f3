/*
 * Maps each Tier to its label, background style and icon in StringResourcesExtra, with one
 * function per attribute.
 */
package o

/**
 * The when has no else branch, so a new Tier case stops compiling until every mapper here handles
 * it.
 */
fun labelFor(request:Tier) = when(request){
                Tier.WELCOME -> StringResourcesExtra.labels.welcome
                Tier.GREEN -> StringResourcesExtra.labels.green
                Tier.GOLD -> StringResourcesExtra.labels.gold
            }
/**
 * Internal, unlike labelFor, so it is visible only within this module.
 */
internal fun backgroundFor(request:Tier) = when(request){
                Tier.WELCOME -> StringResourcesExtra.styles.welcome
                Tier.GREEN -> StringResourcesExtra.styles.green
                Tier.GOLD -> StringResourcesExtra.styles.gold
            }
internal fun iconFor(request:Tier) = when(request) {
                Tier.WELCOME -> StringResourcesExtra.icons.welcome
                Tier.GREEN -> StringResourcesExtra.icons.green
                Tier.GOLD -> StringResourcesExtra.icons.gold
            }
