/*
 * Starts the program as the system would, under Robolectric: resolves the launcher through the
 * manifest's MAIN/LAUNCHER filter, launches it (with the server stand-in of stubs/ unless
 * -Dapi.base.url names a server), follows the steps given in -Dstart.steps
 * ("wait:MILLIS", "tap:TEXT", "back", separated by commas; a started activity is launched in
 * turn, an intent for another app is printed; when the shown activity finishes, the one that started it
 * is shown again if it still runs, with the finished one's result), then prints the texts on the
 * screen and the last toast, and saves a PNG of it to -Dstart.png.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer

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
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        launch(main.setClassName(launcher.packageName, launcher.name))
        for (step in System.getProperty("start.steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                step.startsWith("wait:") -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step.substring(5).toLong()))
                step.startsWith("tap:") -> tap(step.substring(4))
                step == "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            settle()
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
        val view = roots().reversed().firstNotNullOfOrNull { find(it, text) } ?: error("no view shows \"$text\"")
        var target: View? = view
        while (target != null && !target.isClickable && target.parent !is AdapterView<*>) target = target.parent as? View
        val list = target?.parent as? AdapterView<*>
        if (list != null) list.performItemClick(target, list.getPositionForView(target), 0) else (target ?: view).performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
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
