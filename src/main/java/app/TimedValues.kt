/*
 * Describes a value that changes over a fixed duration and can be sampled at any animation time.
 */
package app

import o.AnimationVector
import o.VectorConverter

internal interface TimedValues<T : Any, V : AnimationVector> {
  val startValue: T
  val duration: Long
  val isFinished: Boolean
  /**
   * A time equal to the duration already counts as after it.
   */
  fun isAfterDuration(animationTime: Long): Boolean = animationTime >= duration
  fun sampleAt(time: Long): V
  fun valueAt(time: Long): T

  val segment: VectorConverter<T, V>
}
