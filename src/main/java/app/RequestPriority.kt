/*
 * Gives image requests their priority: a fresh success value, and the weights for a success value.
 */
package app

interface RequestPriority {
  fun createSuccess(): ImageSuccess

  fun priorityFor(success: ImageSuccess): Scorable
}
