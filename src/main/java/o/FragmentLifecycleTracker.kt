/*
 * Watches fragment lifecycle events for the activities it is registered with and reports matching
 * fragments to a ViewEventHandler. register and unregister cast the activity to FragmentActivity and
 * add or remove this object as a fragment-manager callback. register also stores the core as
 * sdkCore. When a fragment starts and the matcher accepts it, its data, a title and extras go
 * to the handler. When a fragment stops, the same check and a stop report run on a one-thread
 * scheduled executor 200 ms later. Dialog fragments created after a core is attached have their
 * window passed to the window tracker. Handler failures are logged and never rethrown.
 */
package o

import android.app.Activity
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import androidx.fragment.app.FragmentActivity

open class FragmentLifecycleTracker(
    val extrasProvider: (Fragment) -> Map<String, Any?>,
    private val matcher: ComponentMatcher<Fragment>,
    private val trackingConfig: TrackingConfig,
    private val callbackHandler: ViewEventHandler,
) : TrackedFragmentManager.Callbacks(), ActivityRegistrar {
  protected lateinit var sdkCore: SdkCore
  /**
   * The executor is created on the first delayed stop, with one thread and the logger current at
   * that moment.
   */
  private val executorLazy = lazy<ScheduledExecutorService> { LoggingScheduledExecutor(1, styleOrDefault()) }

  override fun unregister(activity: Activity) {
    // The activity must be a FragmentActivity; any other type throws ClassCastException here and in
    // register.
    detachHeader(activity as FragmentActivity)
  }

  override fun register(activity: Activity, core: CoreHandle) {
    attachHeader(activity as FragmentActivity, core)
  }

  open fun attachHeader(activity: FragmentActivity, core: CoreHandle) {
    // sdkCore must be set here before any fragment stops, because onFragmentStopped reads it
    // without checking.
    sdkCore = core as SdkCore
    activity.supportFragmentManager.addCallback(this, true)
  }

  open fun detachHeader(activity: FragmentActivity) {
    activity.supportFragmentManager.removeCallback(this)
  }

  override fun onFragmentCreated(manager: TrackedFragmentManager, fragment: Fragment, state: Bundle?) {
    super.onFragmentCreated(manager, fragment, state)
    val context = fragment.context ?: return
    // Non-dialog fragments, and dialogs created before a core is attached, are skipped.
    if (fragment !is DialogFragment || !::sdkCore.isInitialized) {
      return
    }
    val window: Window? = fragment.dialog?.window
    trackingConfig.config().windowTracker().track(window, context, sdkCore)
  }

  override fun onFragmentStarted(manager: TrackedFragmentManager, fragment: Fragment) {
    super.onFragmentStarted(manager, fragment)
    val style = styleOrDefault()
    if (matcher.matches(fragment)) {
      try {
        val data = fragmentData(fragment)
        val title: String? = matcher.nameOf(fragment)
        // A null or blank title falls back to fragment.fallbackName(), so a title of " " is never
        // reported.
        val finalTitle: String = if (title.isNullOrBlank()) fragment.fallbackName() else title
        val extras = extrasProvider.invoke(fragment)
        callbackHandler.handle(data, finalTitle, extras)
      } catch (e: Exception) {
        style.log(DiagnosticsLogger.Severity.ERROR,
            listOf(DiagnosticsLogger.Target.MAINTAINER, DiagnosticsLogger.Target.TELEMETRY),
            FragmentEventFailureMessage.INSTANCE,
            e)
      }
    }
  }

  /**
   * Subclasses can override this to pass an object other than the fragment to both handle and
   * handleStop.
   */
  open fun fragmentData(fragment: Fragment): Any = fragment

  override fun onFragmentStopped(manager: TrackedFragmentManager, fragment: Fragment) {
    super.onFragmentStopped(manager, fragment)
    // Waits 200 ms before reporting the stop, and the matcher is consulted only when the task
    // runs.
    ScheduledTasks.schedule(executor(), "Delayed view stop", 200L, TimeUnit.MILLISECONDS,
        sdkCore.logger()) {
      val applicationStyle = styleOrDefault()
      if (matcher.matches(fragment)) {
        try {
          val data = fragmentData(fragment)
          callbackHandler.handleStop(data)
        } catch (e: Exception) {
          applicationStyle.log(DiagnosticsLogger.Severity.ERROR,
              listOf(DiagnosticsLogger.Target.MAINTAINER, DiagnosticsLogger.Target.TELEMETRY),
              FragmentEventFailureMessage.INSTANCE, e)
        }
      }
    }
  }

  private fun executor(): ScheduledExecutorService {
    return executorLazy.value
  }

  // Uses the default logger until a core has been attached.
  private fun styleOrDefault(): DiagnosticsLogger {
    return if (::sdkCore.isInitialized) {
      sdkCore.logger()
    } else {
      DiagnosticsLogger.defaultLogger()
    }
  }

  companion object
}
