/*
 * A service's config: two flags and the version of its database. Configs with equal values are
 * equal.
 */
package app

data class ServiceConfig(
  private var flagOne: Boolean = false,
  private var flagTwo: Boolean = false,
  override var dbConfig: Int = 1
) : BaseServiceConfig {
  fun setFlagOne(value: Boolean) {
    flagOne = value
  }

  fun setFlagTwo(value: Boolean) {
    flagTwo = value
  }
}
