/*
 * Pairs an animation's final state with the reason it ended, so both print together.
 */
package app

import o.AnimationVector

internal class AnimationResult<T, V : AnimationVector>(
  private val endState: AnimationState<T, V>,
  private val endReason: EndReason
) {
  override fun toString(): String {
    return "AnimationResult(endReason=$endReason, endState=$endState)"
  }
}
