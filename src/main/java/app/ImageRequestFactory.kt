/*
 * Makes an image request: it carries the weights of its priority and is active unless the skip
 * policy skips its key.
 */
package app

object ImageRequestFactory {
  fun create(url: String, priority: Scorable, headers: Map<String, String>, key: RequestTarget?, skip: SkipPolicy, fontFactory: FontSpec.Factory): Scorable =
    object : Scorable {
      override val primaryWeight = priority.primaryWeight
      override val secondaryWeight = priority.secondaryWeight
      override val isActive = !skip.skips(key)
    }
}
