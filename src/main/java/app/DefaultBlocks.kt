/*
 * Default setup blocks of services.
 */
package app

object DefaultBlocks {
  /** The default setup block, which changes nothing. */
  @JvmStatic
  fun getStackLogger(): BaseSetup.() -> Unit = {}
}
