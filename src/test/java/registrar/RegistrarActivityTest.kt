package registrar

import android.app.Activity
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import camera.photo.PhotoCaptureActivity
import android.widget.CheckBox
import com.fendatro.chili2.view.input.BaseInputView
import com.fendatro.chili2.view.input.MaskedInputView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registrar.number_recovery.ui.NumberRecoveryActivity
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
        // The identification logs its start and end, as App.initLibs lets it at the app's start.
        Screens.activateAnalytics()
    }

    private fun open(page: String?): RegistrarActivity {
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        RegistrarActivity.startWithEvent(wallet, page)
        return Screens.start(RegistrarActivity::class.java, shadowOf(wallet).nextStartedActivity)
    }

    private fun Activity.shows(id: Int) = findViewById<View>(id)?.isShown == true
    /** Presses the button as a finger would, a second after the last press (the app drops quicker ones). */
    private fun Activity.click(id: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Screens.press(findViewById<View>(id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Opens the camera from the guide's button, allowed as the user allows it when asked (Robolectric shows no
     * permission dialog), once it has started in the background as on a phone.
     */
    private fun openCamera(screen: RegistrarActivity, guide: String): Pair<android.content.Intent, PhotoCaptureActivity> {
        var camera: android.content.Intent? = null
        Screens.waitUntil(screen, guide) { screen.shows(R.id.btn_main) }
        screen.click(R.id.btn_main)
        Screens.waitUntil(screen, "the camera") { camera = shadowOf(screen).nextStartedActivity; camera != null }
        assertEquals(PhotoCaptureActivity::class.java.name, camera!!.component!!.className)
        shadowOf(rule.app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        val capture = Robolectric.buildActivity(PhotoCaptureActivity::class.java, camera).setup().get()
        Screens.waitUntil(capture, "the camera's start") { ProcessCameraProvider.getInstance(capture).isDone }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return camera!! to capture
    }

    /** Opens the camera from the guide's button and closes it with its close button, back to the guide. */
    private fun closeCamera(screen: RegistrarActivity, guide: String) {
        val (camera, capture) = openCamera(screen, guide)
        capture.click(kg.o.nurtelecom.camera.R.id.btn_close)
        assertTrue(capture.isFinishing)
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null)
        // The app takes a second press of the guide's button only a second after the first, by the real clock.
        Thread.sleep(1_100)
    }

    /** Opens the camera from the guide's button, presses its capture button and hands it a photo file, as the picture it took. */
    private fun takePhoto(screen: RegistrarActivity, guide: String, lensSwitch: Boolean = false) {
        val (camera, capture) = openCamera(screen, guide)
        // The selfie's camera shows its lens switch, of the size a finger can press.
        if (lensSwitch) assertTrue(capture.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_switch).height > 1)
        assertTrue(capture.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_capture).height > 0)
        capture.click(kg.o.nurtelecom.camera.R.id.btn_capture)
        // The camera is a device: Robolectric has none, so the app's call for the picture ends in the warning it
        // shows on a camera error, and a photo file stands for the picture a camera takes.
        Screens.waitUntil { Screens.clickText(capture.getString(kg.o.nurtelecom.core.R.string.ok)) }
        val photo = File(rule.app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64)) }
        capture.onPhotoCapture(photo, CameraSelector.LENS_FACING_BACK)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The confirm button is a LoaderButton: its inner button takes the click.
        Screens.press(capture.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_confirm).findViewById<View>(com.fendatro.chili2.R.id.button))
        Screens.waitUntil(screen, "the upload") { shadowOf(capture).resultCode == Activity.RESULT_OK }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, shadowOf(capture).resultIntent)
    }

    @Test
    fun aTurnedNumberRecoveryStartsItsStepsAgainWithNoEmptyStepBeneath() {
        val controller = Robolectric.buildActivity(NumberRecoveryActivity::class.java).setup()
        controller.get().click(R.id.btn_start_recover)
        Screens.waitUntil(controller.get(), "the ICCID step") { controller.get().shows(R.id.input_field) }
        val screen = controller.recreate().get()
        Screens.waitUntil(screen, "the first step") { screen.shows(R.id.btn_start_recover) }
        // Back from the first step leaves the screen; no step re-created without its organizer is left to show.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aStepReplacedWhileTheNumberRecoveryIsStoppedIsShownWhenItComesBack() {
        val controller = Robolectric.buildActivity(NumberRecoveryActivity::class.java).setup().pause().stop()
        val step = androidx.fragment.app.Fragment()
        controller.get().replaceFragment(step)
        controller.restart().resume()
        assertTrue(step.isResumed)
    }

    @Test
    fun anApplicationGoesFromTheNameThroughPhotosAddressVideoAndSmsCodeToItsResult() {
        val screen = open("PROMO")
        Screens.waitUntil(screen, "the privileges") { screen.shows(R.id.btn_continue) }
        screen.click(R.id.btn_continue)
        Screens.waitUntil(screen, "the description") { screen.shows(R.id.btn_action) }
        screen.click(R.id.btn_action)

        Screens.waitUntil(screen, "the name form") { screen.shows(R.id.fet_name) }
        val application = RegistrarRoutes.state(rule.server).applicationOf(rule.subscriber.msisdn)!!
        assertEquals("NEW", application.status)
        screen.findViewById<MaskedInputView>(R.id.fet_surname).setText("Асанова")
        screen.findViewById<MaskedInputView>(R.id.fet_name).setText("Асель")
        screen.click(R.id.btn)

        Screens.waitUntil(screen, "the passport form") { screen.shows(R.id.fet_passport_number) }
        screen.findViewById<MaskedInputView>(R.id.fet_passport_number).setText("ID1234567")
        screen.findViewById<MaskedInputView>(R.id.fet_pin).setText("21505199012345")
        screen.click(R.id.btn)

        closeCamera(screen, "the passport photo's guide")
        takePhoto(screen, "the passport photo's guide")
        assertEquals(setOf("PASS_FRONT_SIDE"), application.files.keys)
        Screens.waitUntil(screen, "the back side's guide") { Screens.texts(screen.window.decorView).contains(screen.getString(R.string.passport_back)) }
        takePhoto(screen, "the back side's guide")
        takePhoto(screen, "the selfie's guide", lensSwitch = true)
        assertEquals(listOf("PASS_FRONT_SIDE", "PASS_BACK_SIDE", "SELFIE"), application.files.keys.toList())

        Screens.waitUntil(screen, "the address form") { screen.shows(R.id.fs_region) }
        screen.findViewById<BaseInputView>(R.id.fet_street).setText("Чуй")
        screen.findViewById<BaseInputView>(R.id.fet_house).setText("12")
        // The one region, its one area and its one city are chosen as they come.
        Screens.waitUntil(screen, "the city") { screen.findViewById<View>(R.id.btn).isEnabled }
        screen.findViewById<CheckBox>(R.id.cb_address_not_match).isChecked = true
        screen.click(R.id.btn)

        Screens.waitUntil(screen, "the video's guide") { Screens.texts(screen.window.decorView).contains(screen.getString(R.string.video_selfie)) }
        shadowOf(rule.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.click(R.id.btn_main)
        Screens.waitUntil(screen, "the video camera") { screen.shows(R.id.controller) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<View>(R.id.btn_rec).height > 1)
        // The record button counts down three seconds, then records.
        screen.click(R.id.btn_rec)
        Screens.waitUntil(screen, "the recording") { screen.vm.videoUri != null }
        // The camera is a device: a video file, written where the app records to, stands for the recording.
        val video = File(screen.vm.videoUri!!.path!!).apply { writeBytes(ByteArray(256)) }
        val cameraView = screen.findViewById<CameraView>(R.id.camera)
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(cameraView)
        val result = VideoResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance().apply { file = video }
        callbacks.javaClass.getMethod("dispatchOnVideoTaken", VideoResult.Stub::class.java).apply { isAccessible = true }.invoke(callbacks, result)
        Screens.waitUntil(screen, "the video's confirmation") { screen.shows(R.id.btn_confirm) }
        screen.click(R.id.btn_confirm)

        Screens.waitUntil(screen, "the extra data") { screen.shows(R.id.fet_secret_word) }
        assertEquals(256, application.files["VIDEO"])
        // With nothing typed, Next is off.
        assertFalse(screen.findViewById<View>(R.id.btn).isEnabled)
        screen.findViewById<BaseInputView>(R.id.fet_secret_word).setText("чай")
        screen.click(R.id.btn)

        Screens.waitUntil(screen, "the SMS code") { screen.shows(R.id.fet_sms) && application.code != null }
        assertEquals("Чуй", application.form["street"])
        screen.findViewById<BaseInputView>(R.id.fet_sms).setText(application.code!!)
        screen.click(R.id.btn)
        Screens.waitUntil(screen, "the result") { Screens.texts(screen.window.decorView).contains(screen.getString(R.string.result_desc)) }
        assertEquals("IDENTIFYING", application.status)
    }
}
