package kg.nurtelecom.text_recognizer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import kg.nurtelecom.text_recognizer.photo_capture.OverlayType
import kg.nurtelecom.text_recognizer.photo_capture.PhotoRecognizerActivity
import kg.nurtelecom.text_recognizer.photo_capture.RecognizePhotoContract
import kg.nurtelecom.text_recognizer.photo_capture.TextRecognizerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The reading of a document's machine-readable zone from the lines the text recognition found. */
@RunWith(RobolectricTestRunner::class)
class PhotoRecognizerTest {

    /** The zone is found among the other lines read off a passport, and a misread check digit drops it. */
    @Test
    fun theMachineReadableZoneIsReadOnlyWhenItsCheckDigitsHold() {
        val passport = listOf("PASSPORT", "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
            "L898902C36UTO7408122F1204159ZE184226B<<<<<10")
        val mrz = RecognizedMrz.parse(passport)!!
        assertEquals(listOf("L898902C3", "ERIKSSON", "ANNA MARIA", "740812", "F", "120415", "ZE184226B"),
            listOf(mrz.documentNumber, mrz.surname, mrz.givenNames, mrz.birthDate, mrz.sex, mrz.expiryDate, mrz.personalNumber))

        val card = RecognizedMrz.parse(listOf("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6",
            "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"))!!
        assertEquals("D23145890" to "ERIKSSON", card.documentNumber to card.surname)

        assertNull(RecognizedMrz.parse(listOf(passport[1], passport[2].replaceRange(9, 10, "7"))))
    }
}
