/*
 * Starts the program as the system would, under Robolectric: resolves the launcher through the
 * manifest's MAIN/LAUNCHER filter, launches it (with the server stand-in of stubs/ unless
 * -Dapi.base.url names a server), follows the steps given in -Dstart.steps
 * ("wait:MILLIS", "tap:TEXT", "type:HINT=TEXT" into the text box with that hint, "back", separated
 * by commas; a tap scrolls its view into sight and on a list row picks that row; a started activity is launched in
 * turn, an intent for another app is printed; when the shown activity finishes, the one that started it
 * is shown again if it still runs, with the finished one's result), then prints the texts on the
 * screen and the last toast, and saves a PNG of it to -Dstart.png.
 * Biometrics are Robolectric's: -Dstart.biometrics says whether the device has them and how a
 * prompt is answered ("confirm", the default, "refuse" or "unavailable").
 */
package start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.loadKoinModules
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer
import stubs.StandInLocation

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private lateinit var controller: ActivityController<out Activity>
    private val activity get() = controller.get()
    private val started = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun start() {
        val server = if (System.getProperty("api.base.url") == null) ApiServer() else null
        server?.let { System.setProperty("api.base.url", it.url) }
        val app = RuntimeEnvironment.getApplication()
        // The device's location: the stand-in's fix, with the location permissions granted.
        loadKoinModules(StandInLocation.locationModule)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val biometrics = System.getProperty("start.biometrics", "confirm")
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(biometrics != "unavailable")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        launch(main.setClassName(launcher.packageName, launcher.name))
        for (step in System.getProperty("start.steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                step.startsWith("wait:") -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step.substring(5).toLong()))
                step.startsWith("tap:") -> tap(step.substring(4))
                step.startsWith("type:") -> type(step.substring(5).substringBefore('='), step.substringAfter('='))
                step == "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            settle()
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
                if (biometrics == "confirm") ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Refused")
                settle()
            }
            shadowOf(activity).nextStartedActivity?.let { if (it.component == null) println("Started: ${it.action} ${it.data}") else launch(it) }
            if (activity.isFinishing) started.removeLastOrNull()?.takeUnless { it.get().isFinishing }?.let { returnTo(it) }
        }
        println("Screen: ${activity.javaClass.name}" + if (activity.isFinishing) " (finishing)" else "")
        roots().forEach { texts(it).forEach { text -> println("  $text") } }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        val png = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
        server?.stop()
    }

    /** Lets the screen's loads from the server arrive: a second of real and of looper time. */
    private fun settle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Shows [caller] again, handing it the result of the finished activity that it started. */
    private fun returnTo(caller: ActivityController<out Activity>) {
        val done = shadowOf(activity)
        caller.restart()
        runCatching { shadowOf(caller.get()).receiveResult(activity.intent, done.resultCode, done.resultIntent) }
        controller = caller.resume()
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        if (this::controller.isInitialized) started.addLast(controller.apply { if (!get().isFinishing) pause().stop() })
        controller = Robolectric.buildActivity(type, intent).setup()
        settle()
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)

    private fun tap(text: String) {
        // A view scrolled out of sight is scrolled into it first.
        val view = roots().reversed().firstNotNullOfOrNull { find(it, text, true) }
            ?: roots().reversed().firstNotNullOfOrNull { find(it, text, false) }?.also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            ?: error("no view shows \"$text\"")
        var target: View? = view
        while (target != null && !target.isClickable && target.parent !is AdapterView<*>) target = target.parent as? View
        val list = target?.parent as? AdapterView<*>
        if (list != null && !target.isClickable) {
            list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
        } else {
            (target ?: view).performClick()
        }
    }

    private fun type(hint: String, text: String) {
        val field = roots().reversed().firstNotNullOfOrNull { field(it, hint) } ?: error("no text box has the hint \"$hint\"")
        field.setText(text)
    }

    private fun field(view: View, hint: String): EditText? = when {
        !view.isShown -> null
        view is EditText && view.hint?.toString() == hint -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it), hint) }
        else -> null
    }

    private fun find(view: View, text: String, inSight: Boolean): View? = when {
        !view.isShown || inSight && !view.getGlobalVisibleRect(Rect()) -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text, inSight) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(): Bitmap {
        val metrics = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots()) {
            val exact = View.MeasureSpec.EXACTLY
            val wide = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, exact)
            val tall = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
            if (root === activity.window.decorView) {
                root.measure(wide, View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, exact))
            } else {
                root.measure(wide, tall)
            }
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            canvas.save()
            canvas.translate(0f, ((metrics.heightPixels - root.measuredHeight) / 2).toFloat().coerceAtLeast(0f))
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
