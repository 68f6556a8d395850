package launch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests of the launch part do as Android's host: start what the app asks for, and wait. */
object Screens {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next activity the app asked to start, after its main thread ran for [time]. */
    fun nextStarted(time: Duration = Duration.ofSeconds(2)): Intent? {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        return shadowOf(app).nextStartedActivity
    }

    /** Runs the main thread while the app talks to the stand-in server, until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Turns the analytics library on, as App.initLibs does on a background thread at the app's start. */
    fun activateAnalytics() = YandexMetrica.activate(app,
        YandexMetricaConfig.newConfigBuilder(app.getString(kg.o.nurtelecom.R.string.app_metrica_api_key)).build())

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether [text] is shown on [screen]. */
    fun shows(screen: Activity, text: String): Boolean = texts(screen.window.decorView).any { it.contains(text) }

    /** Runs the main thread as [waitUntil] does, until [done] holds; else fails with [what] and what [screen] shows. */
    fun waitUntil(screen: Activity, what: String = "a condition", done: () -> Boolean) {
        try {
            waitUntil(done)
        } catch (e: AssertionError) {
            throw AssertionError("waiting for $what; shows ${texts(screen.window.decorView)}; finishing=${screen.isFinishing}")
        }
    }

    /** Waits until each of [texts] is shown on [screen]; else fails with what is shown. */
    fun awaitText(screen: Activity, vararg texts: String) = texts.forEach { text ->
        waitUntil(screen, "\"$text\"") { shows(screen, text) }
    }

    /** Taps the text on [screen] that holds [text] as a finger would: the nearest clickable view around it. */
    fun tap(screen: Activity, text: String) = tap(screen.window.decorView, text, whole = false)

    /** Taps the text [text] shown under [root] (or one holding it, unless [whole]), as a finger would. */
    fun tap(root: View, text: String, whole: Boolean = true) =
        press(find(root, text, whole) ?: throw AssertionError("\"$text\" not in ${texts(root)}"))

    /**
     * Presses [view] as a finger does: the view in it that takes its clicks (a loader button or a cell
     * hands them to an inner view), else the nearest view around it that does. A finger can't press a
     * view that is disabled, not shown or of no size (1 px or less, as an image with no picture): waits until it
     * is enabled, shown and sized, else fails.
     */
    fun press(view: View) {
        fun takes(view: View) = view.hasOnClickListeners() || view is android.widget.CompoundButton
        fun taker(view: View): View? = when {
            takes(view) -> view
            view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
                .filter { it.visibility == View.VISIBLE }.firstNotNullOfOrNull { taker(it) }
            else -> null
        }
        var taker = taker(view) ?: view
        while (!takes(taker) && taker.parent is View) taker = taker.parent as View
        fun reachable() = taker.isEnabled && taker.isShown && taker.width > 1 && taker.height > 1
        if (!reachable()) try {
            waitUntil { reachable() }
        } catch (e: AssertionError) {
            throw AssertionError("$taker can't be pressed: enabled=${taker.isEnabled}, shown=${taker.isShown}, " +
                "size=${taker.width}x${taker.height}")
        }
        taker.performClick()
    }

    /** Clicks what shows [text] in any window shown (a screen, a dialog, a sheet); false if none does. */
    fun clickText(text: String): Boolean {
        for (root in windows().asReversed()) {
            press(find(root, text) ?: continue)
            return true
        }
        return false
    }

    /** The root views of the windows shown, the top one last. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    /** The first view shown under [view] (itself included) that [match] holds for. */
    fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The text view shown under [view] that shows [text] (or holds it, unless [whole]). */
    fun find(view: View, text: String, whole: Boolean = true): View? =
        find(view) { it is TextView && (if (whole) it.text.toString() == text else it.text.contains(text)) }

    /** The y of [view]'s top in its window. */
    fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** Whether [view] has a height and lies whole within its window. */
    fun wholeInWindow(view: View) = view.height > 1 && top(view) + view.height <= view.rootView.height

    /** Drags a finger [dy] px down (up if negative) from the middle of [from], inside [screen], and lets go. */
    fun drag(screen: ViewGroup, from: View, dy: Float) {
        val at = IntArray(2).also { from.getLocationInWindow(it) }
        val origin = IntArray(2).also { screen.getLocationInWindow(it) }
        val x = at[0] - origin[0] + from.width / 2f
        val y = at[1] - origin[1] + from.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val event = MotionEvent.obtain(down, down + step * 20L, action, x, y + dy * step / 10, 0)
            screen.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        waitUntil { true }
    }

    /**
     * Pulls [refresh] down from [from] as a finger does, and fails unless it takes the pull. Its spinner's animation
     * end, which hands the pull to the screen's listener, comes only when drawn: Robolectric draws nothing, so it is
     * ended here.
     */
    fun pull(refresh: SwipeRefreshLayout, from: View) {
        drag(refresh, from, 300f)
        assertTrue(refresh.isRefreshing)
        (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it is ImageView }.let { spinner ->
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        }
    }
}
