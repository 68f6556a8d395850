/*
 * Two tests. The first feeds lists of text lines to RecognizedMrz.parse and checks both the
 * extracted fields and the rejection of a bad check digit. The second launches
 * PhotoRecognizerActivity through RecognizePhotoContract from a ComponentActivity and hands it a
 * generated JPEG through onPhotoTaken in place of a camera shot. It then returns the activity's
 * result to the registry callback by hand. That test installs the FileImageView shadow so the
 * preview can load the file. Timing depends on idling Robolectric's main looper.
 */
package kg.nurtelecom.text_recognizer

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import kg.nurtelecom.text_recognizer.photo_capture.OverlayType
import kg.nurtelecom.text_recognizer.photo_capture.PhotoRecognizerActivity
import kg.nurtelecom.text_recognizer.photo_capture.RecognizePhotoContract
import kg.nurtelecom.text_recognizer.photo_capture.TextRecognizerConfig
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Document capture (PhotoRecognizerActivity) and the reading of its machine-readable zone. */
@RunWith(RobolectricTestRunner::class)
class PhotoRecognizerTest {

    /** The zone is found among the other lines read off a passport, and a misread check digit drops it. */
    @Test
    fun theMachineReadableZoneIsReadOnlyWhenItsCheckDigitsHold() {
        // The first entry is not part of the zone, so parse has to find the two 44-character lines
        // among the other lines.
        val passport = listOf("PASSPORT", "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
            "L898902C36UTO7408122F1204159ZE184226B<<<<<10")
        val mrz = RecognizedMrz.parse(passport)!!
        // Given names come back with the filler between them turned into a space, so "ANNA<MARIA"
        // becomes "ANNA MARIA".
        assertEquals(listOf("L898902C3", "ERIKSSON", "ANNA MARIA", "740812", "F", "120415", "ZE184226B"),
            listOf(mrz.documentNumber, mrz.surname, mrz.givenNames, mrz.birthDate, mrz.sex, mrz.expiryDate, mrz.personalNumber))

        // Three 30-character lines give the card layout. Its document number, "D23145890", is the
        // nine characters that follow the first five of the first line.
        val card = RecognizedMrz.parse(listOf("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6",
            "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"))!!
        assertEquals("D23145890" to "ERIKSSON", card.documentNumber to card.surname)

        // Index 9 of the second line is the character right after the nine-character number
        // "L898902C3", which is its check digit. Changing it from 6 to 7 makes parse return null
        // instead of a partly filled result.
        assertNull(RecognizedMrz.parse(listOf(passport[1], passport[2].replaceRange(9, 10, "7"))))
    }

    /**
     * As the welradex chat launches it (an active scanner): the photo file stands for the camera's
     * picture; the user reshoots once, then confirms, and the photo comes back as the result.
     */
    @Test
    @Config(shadows = [FileImageView::class])
    fun aConfirmedDocumentPhotoComesBackAsTheResult() {
        val chat = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var result: android.content.Intent? = null
        // The callback only stores the intent, and it runs only when receiveResult is called at
        // the end.
        chat.activityResultRegistry.register("recognize", RecognizePhotoContract()) { result = it }
            .launch(TextRecognizerConfig(isActiveScanner = true, overlayType = OverlayType.RECTANGLE_OVERLAY))
        // Robolectric does not start the launched activity itself, so the recorded intent is used
        // to build it, carrying the contract's config extras.
        val started = shadowOf(chat).nextStartedActivityForResult
        val recognizer = Robolectric.buildActivity(PhotoRecognizerActivity::class.java, started.intent).setup().get()
        val capture = recognizer.findViewById<View>(R.id.btn_capture)
        // An active scanner starts without the capture button and shows the description meant for
        // that case.
        assertFalse(capture.isShown)
        assertTrue(Screens.texts(recognizer.window.decorView).contains(recognizer.getString(R.string.recognition_description_without_button)))
        // Advancing 21 seconds of looper time lets the delayed reveal of the button run. This
        // means the delay is at most 21 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(capture.isShown)

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "passport.jpg")
        // A 64×48 black RGB JPEG written with desktop ImageIO gives the activity a real file to
        // decode and preview.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        recognizer.onPhotoTaken(photo)
        Screens.waitUntil { recognizer.findViewById<View>(R.id.btn_secondary) != null }
        // Declining the first photo returns to capture, which the visible close button then shows.
        assertTrue(Screens.clickText(recognizer.getString(R.string.no_reshoot)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(recognizer.findViewById<View>(R.id.btn_close).isShown)

        // The second take uses the same file, so the result URI can be compared with it.
        recognizer.onPhotoTaken(photo)
        Screens.waitUntil { recognizer.findViewById<View>(R.id.btn_primary) != null }
        assertTrue(Screens.clickText(recognizer.getString(R.string.yes_they_visible)))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(recognizer.isFinishing)
        // The recognizer's result code and intent are handed back to the caller by hand, which
        // fires the stored callback.
        shadowOf(chat).receiveResult(started.intent, shadowOf(recognizer).resultCode, shadowOf(recognizer).resultIntent)
        assertEquals(Uri.fromFile(photo), result!!.getParcelableExtra<Uri>(PhotoRecognizerActivity.RESULT_PHOTO))
    }
}
