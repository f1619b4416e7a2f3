// The scope an EffectSubscription's producer runs in; one shared instance serves all.
package o

class EffectScope

val sharedEffectScope: EffectScope = EffectScope()
