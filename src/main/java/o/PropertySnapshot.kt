/*
 * Holds one set of eight float properties plus a timestamp, which can be filled from another
 * snapshot or from a PropertySource and compared field by field.
 */
package o

class PropertySnapshot {
  /**
   * New snapshots start with alpha and beta at 1, eta at 8 and the other floats at 0.
   */
  private var gamma: Float = 0f
  private var delta: Float = 0f
  private var unitFlow: Float = 0f
  private var epsilon: Float = 0f
  private var zeta: Float = 0f
  private var alpha: Float = 1f
  private var beta: Float = 1f
  private var eta: Float = 8f
  private var timestamp: Long = Timestamps.defaultValue()

  /**
   * Copies every field from the argument into this snapshot, so after the call sameAs(argument) is
   * true.
   */
  fun copyFrom(to: PropertySnapshot) {
    alpha = to.alpha
    beta = to.beta
    epsilon = to.epsilon
    unitFlow = to.unitFlow
    zeta = to.zeta
    gamma = to.gamma
    delta = to.delta
    eta = to.eta

    timestamp = to.timestamp
  }

  fun readFrom(detached: PropertySource) {
    alpha = detached.alphaValue()
    beta = detached.betaValue()
    // Fields are filled from differently named accessors: epsilon takes unitFlowValue, unitFlow
    // takes flowValue, gamma takes deltaValue and delta takes offsetValue.
    epsilon = detached.unitFlowValue()
    unitFlow = detached.flowValue()
    zeta = detached.zetaValue()
    gamma = detached.deltaValue()
    delta = detached.offsetValue()
    eta = detached.etaValue()
    timestamp = detached.timestampValue()
  }

  fun sameAs(to: PropertySnapshot): Boolean {
    // Non-null Float == compares by IEEE value, so a NaN field makes two snapshots unequal and 0f
    // equals -0f.
    return alpha == to.alpha &&
        beta == to.beta &&
        epsilon == to.epsilon &&
        unitFlow == to.unitFlow &&
        zeta == to.zeta &&
        gamma == to.gamma &&
        delta == to.delta &&
        eta == to.eta &&
        Timestamps.areEqual(timestamp, to.timestamp)
  }
}
