/*
 * Base of a service: runs its setup block once, on construction.
 */
package app

open class BaseService(setup: BaseSetup.() -> Unit) {
  init {
    BaseSetup().setup()
  }
}
