/*
 * Builds a service whose ServiceConfig is created once during construction and never replaced
 * afterwards. Equality and hashing depend only on that config, so two instances with equal configs
 * compare equal.
 */
package app

import java.util.concurrent.atomic.AtomicInteger

class ConfiguredService(flagOne: Boolean, flagTwo: Boolean, configure: BaseServiceConfig.() -> Unit, adapterObs: BaseSetup.() -> Unit = DefaultBlocks.getStackLogger()) : BaseService(adapterObs), ConfigProvider {
  private val body: ServiceConfig

  init {
    val mockServer = ServiceConfig()

    mockServer.setFlagOne(flagOne)
    mockServer.setFlagTwo(flagTwo)

    // Runs after both flag setters, so the caller's block sees those flags and may override them.
    mockServer.configure()

    body = mockServer
  }

  override val config: ServiceConfig
    get() = body

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfiguredService) return false
    return config == other.config
  }

  override fun hashCode(): Int = config.hashCode()

  companion object Stub {
    private val instanceCounter = AtomicInteger(0)

    // The counter starts at 0, so the first call returns 1, and addAndGet keeps ids distinct
    // across threads.
    fun nextInstanceId(): Int = instanceCounter.addAndGet(1)
  }
}
