package o.credits

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import camera.photo.PhotoCaptureActivity
import com.fendatro.chili2.view.input.MaskedInputView
import java.io.File
import kg.nurtelecom.text_recognizer.photo_capture.PhotoRecognizerActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.credits.new_ui.CreditProcessFlowActivity
import o.credits.new_ui.CreditProcessFlowActivityContact
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.ProcessFlowActivityInputArgs
import o.credits.new_ui.application.pdl.ApplicationConfirmationFragment
import o.credits.new_ui.choose_credit.ChooseCreditWithoutScoringFragment
import o.credits.new_ui.input_form.InputFormFragment
import o.credits.new_ui.instruction.photo.PassportBackInstructionFragment
import o.credits.new_ui.instruction.photo.PassportFrontInstructionFragment
import o.credits.new_ui.instruction.photo.SelfiePhotoInstructionFragment
import o.credits.new_ui.sms_confirmation.CreditFlowSmsConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kg.nurtelecom.text_recognizer.FileImageView
import stubserver.CreditsState

/** Job 9: a credit application through the screens the server's process names, as the credits promo starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageView::class])
class CreditProcessFlowActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val client get() = CreditsState.of(rule.server).client(rule.subscriber.msisdn)

    @Before
    fun signedIn() {
        rule.core.getWalletPreference().userTin = client.taxNumber
    }

    private fun CreditProcessFlowActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fl_container)

    private inline fun <reified T : Fragment> CreditProcessFlowActivity.await(): View {
        Screens.waitUntil(this, T::class.java.simpleName) { shown() is T && shown()!!.view != null }
        return shown()!!.requireView()
    }

    /** Clicks as a user does: the app's single-click guard takes one click a second. */
    private fun click(view: View) {
        Thread.sleep(1_100)
        Screens.press(view)
        Screens.waitUntil { true }
    }

    private fun input(view: View) = Screens.find(view) { it is MaskedInputView } as MaskedInputView

    /** The camera is a device: a photo file stands for the picture it takes. */
    private fun photo(): File = File(rule.app.cacheDir, "photo${System.nanoTime()}.jpg").apply {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    /**
     * Takes and confirms a photo on the camera screen that the flow asked for: the camera allowed as the user allows
     * it when asked (Robolectric shows no permission dialog), its capture button pressed once it has started in the
     * background as on a phone. Robolectric has no camera, so the app's call for the picture ends in the warning it
     * shows on a camera error, and a photo file stands for the picture.
     */
    private fun takePhoto(flow: Activity) {
        shadowOf(rule.app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        val camera = Screens.start(PhotoCaptureActivity::class.java, shadowOf(flow).nextStartedActivityForResult.intent)
        Screens.waitUntil(camera, "the camera's start") { ProcessCameraProvider.getInstance(camera).isDone }
        Screens.waitUntil { true }
        val capture = camera.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_capture)
        assertTrue(capture.height > 0)
        click(capture)
        Screens.waitUntil { Screens.clickText(camera.getString(kg.o.nurtelecom.core.R.string.ok)) }
        camera.onPhotoCapture(photo(), CameraSelector.LENS_FACING_BACK)
        Screens.waitUntil { camera.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_confirm)?.isShown == true }
        Screens.press(camera.findViewById<View>(kg.o.nurtelecom.camera.R.id.btn_confirm).findViewById<View>(com.fendatro.chili2.R.id.button))
        Screens.waitUntil { camera.isFinishing }
    }

    @Test
    fun anApplicationRunsThroughTheStepsTheServerNames() {
        client.identified = false
        client.credits.clear()
        client.balance = 0.0
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flow = Screens.start(CreditProcessFlowActivity::class.java, CreditProcessFlowActivityContact().createIntent(host,
            ProcessFlowActivityInputArgs(CreditProcessFlowType.MKK_SCREENS_NOT_IDENT, isIdentified = false)))

        val choose = flow.await<ChooseCreditWithoutScoringFragment>()
        // Next takes clicks once the plan has come from the server, and its amounts follow it.
        Screens.awaitText(flow, flow.getString(R.string.label_sum_to_pay, ""))
        val next = choose.findViewById<View>(R.id.btn_next)
        click(next)
        Screens.waitUntil { Screens.clickText(flow.getString(R.string.start_video_identification)) }

        val form = flow.await<InputFormFragment>()
        input(form).setText("21234567890123")
        (Screens.find(form) { it is RadioButton && it.text == "Employed" } as RadioButton).isChecked = true
        click(form.findViewById(R.id.btn_done))

        click(flow.await<PassportFrontInstructionFragment>().findViewById(R.id.btn_action))
        takePhoto(flow)
        click(flow.await<PassportBackInstructionFragment>().findViewById(R.id.btn_action))
        val recognizer = Screens.start(PhotoRecognizerActivity::class.java, shadowOf(flow).nextStartedActivityForResult.intent)
        recognizer.onPhotoTaken(photo())
        Screens.waitUntil { Screens.clickText(recognizer.getString(kg.nurtelecom.text_recognizer.R.string.yes_they_visible)) }
        Screens.waitUntil { recognizer.isFinishing }
        click(flow.await<SelfiePhotoInstructionFragment>().findViewById(R.id.btn_action))
        takePhoto(flow)

        // The documents are checked while the screen polls the process; then the SMS code is asked.
        val sms = flow.await<CreditFlowSmsConfirmationFragment>()
        input(sms).setText(client.process.otp)
        click(sms.findViewById(R.id.btn_confirm))

        Screens.awaitText(flow, "Get the credit")
        Thread.sleep(1_100)
        Screens.clickText("Get the credit")
        val confirmation = flow.await<ApplicationConfirmationFragment>()
        // Once the amounts card holds its rows, the line to the application's documents keeps its height.
        Screens.awaitText(flow, flow.getString(R.string.label_to_pay_sum))
        Screens.waitUntil { true }
        assertTrue(confirmation.findViewById<View>(R.id.tv_application_description).height > 1)
        click(confirmation.findViewById(R.id.btn_confirm))
        Screens.awaitText(flow, "To my credits")
        assertEquals("ACTIVE", client.credits.single().status)
        assertEquals(client.process.amount!!, client.balance, 0.001)
        assertTrue(client.identified)
    }
}
