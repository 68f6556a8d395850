package registrar

import android.app.Activity
import android.view.View
import androidx.camera.core.CameraSelector
import camera.photo.PhotoCaptureActivity
import com.fendatro.chili2.view.input.MaskedInputView
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registrar.ui.RegistrarActivity
import java.io.File
import stubserver.RegistrarRoutes

/** Identification as the wallet starts it (RegistrarActivity.startWithEvent), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RegistrarActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Before
    fun unlock() {
        rule.app.securityManager.resetLockState()
    }

    private fun open(page: String?): RegistrarActivity {
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        RegistrarActivity.startWithEvent(wallet, page)
        return Screens.start(RegistrarActivity::class.java, shadowOf(wallet).nextStartedActivity)
    }

    private fun Activity.await(what: String, done: () -> Boolean) = try { Screens.waitUntil(done) } catch (e: AssertionError) {
        throw AssertionError("waiting for $what; shows ${Screens.texts(window.decorView)}; finishing=$isFinishing; toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }
    private fun Activity.shows(id: Int) = findViewById<View>(id)?.isShown == true
    /** Presses the button as a finger would, a second after the last press (the app drops quicker ones). */
    private fun Activity.click(id: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun anApplicationTakesTheNameThePassportDataAndThePassportsPhoto() {
        val screen = open("PROMO")
        screen.await("the privileges") { screen.shows(R.id.btn_continue) }
        screen.click(R.id.btn_continue)
        screen.await("the description") { screen.shows(R.id.btn_action) }
        screen.click(R.id.btn_action)

        screen.await("the name form") { screen.shows(R.id.fet_name) }
        val application = RegistrarRoutes.state(rule.server).applicationOf(rule.subscriber.msisdn)!!
        assertEquals("NEW", application.status)
        screen.findViewById<MaskedInputView>(R.id.fet_surname).setText("Асанова")
        screen.findViewById<MaskedInputView>(R.id.fet_name).setText("Асель")
        screen.click(R.id.btn)

        screen.await("the passport form") { screen.shows(R.id.fet_passport_number) }
        screen.findViewById<MaskedInputView>(R.id.fet_passport_number).setText("ID1234567")
        screen.findViewById<MaskedInputView>(R.id.fet_pin).setText("21505199012345")
        screen.click(R.id.btn)

        var camera: android.content.Intent? = null
        screen.await("the passport photo's guide") { screen.shows(R.id.btn_main) }
        screen.click(R.id.btn_main)
        screen.await("the camera") { camera = shadowOf(screen).nextStartedActivity; camera != null }
        assertEquals(PhotoCaptureActivity::class.java.name, camera!!.component!!.className)

        // The camera is a device: a photo file stands for the picture it takes.
        val capture = Robolectric.buildActivity(PhotoCaptureActivity::class.java, camera).setup().get()
        val photo = File(rule.app.cacheDir, "passport-front.jpg").apply { writeBytes(ByteArray(64)) }
        capture.onPhotoCapture(photo, CameraSelector.LENS_FACING_BACK)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The confirm button is a LoaderButton: its inner button takes the click.
        capture.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_confirm).findViewById<View>(com.fendatro.chili2.R.id.button).performClick()
        screen.await("the upload") { shadowOf(capture).resultCode == Activity.RESULT_OK }
        assertEquals(setOf("PASS_FRONT_SIDE"), application.files.keys)
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, shadowOf(capture).resultIntent)
        screen.await("the back side's guide") { Screens.texts(screen.window.decorView).contains(screen.getString(R.string.passport_back)) }
    }
}
