/*
 * Decides whether an app upgrade is required from the first emitted market settings, with tweak
 * overrides taking precedence. run simply delegates to checkRegistration, which returns true only
 * when upgrading is enabled, a minimum version is known and the version check comes out negative.
 */
package o

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first

class UpgradeRequiredCheck(
    private val statusReporter: StatusReporter,
    private val sessionRepository: SessionRepository,
    private val tweaks: Tweaks,
) : EventTrigger<Unit, Boolean> {
    override suspend fun run(params: Unit): Boolean {
        return checkRegistration(params)
    }

    override fun reset() {
        super.reset()
    }

    // Any failure while reading the settings, other than cancellation, is treated as "no upgrade
    // required".
    suspend fun checkRegistration(params: Unit): Boolean = runCatching {
        val marketAppSettings = sessionRepository.observeMarketSettings().first()
        val appUpgrade = marketAppSettings.appUpgradeContainer()?.appUpgrade()
        val upgradeEnabled = appUpgrade?.isEnabled().isTrue() || tweaks.isUpgradeOverrideEnabled()
        // The override version counts only while the override is enabled; otherwise, or when it is
        // null, the server's minimumVersion is used. For example, with the override off and a
        // server minimum of "5.2", minimumVersion is "5.2".
        var minimumVersion: String? = tweaks.upgradeOverrideVersion()
        if (!tweaks.isUpgradeOverrideEnabled()) {
            minimumVersion = null
        }
        minimumVersion = minimumVersion ?: appUpgrade?.minimumVersion()
        val userSettings = marketAppSettings.appUpgradeContainer()?.appUpgrade()
        // Without an appUpgrade entry in the settings, only an enabled override lets the check
        // continue.
        if (!(userSettings != null || tweaks.isUpgradeOverrideEnabled())) {
            return@runCatching false
        }
        if (!upgradeEnabled) {
            return@runCatching false
        }
        if (minimumVersion == null || minimumVersion.isEmpty()) {
            return@runCatching false
        }
        val state = statusReporter.resetState()
        // The value from resetState is compared against the minimum version, and a negative result
        // means an upgrade is required.
        AppVersionHelper.compareVersions(state, minimumVersion, true) < 0
    }.getOrElse { if (it is CancellationException) throw it else false }
}
