/*
 * Robolectric tests of card binding. ElcardAPI.bindCard runs from a host activity, and the test
 * catches the intent it starts and launches BindCardActivity from it. Each test then fills the
 * form and presses bind, or goes back, and checks what reached the callback.
 */
package com.jallevan.elcard.sdk.ui

import android.os.Bundle
import android.widget.Button
import com.jallevan.elcard.sdk.R
import com.jallevan.elcard.sdk.api.ElcardAPI
import com.jallevan.elcard.sdk.api.ElcardCodes
import com.jallevan.elcard.sdk.api.ElcardResultCallback
import com.jallevan.elcard.sdk.ui.widget.TitledInput
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import launch.Screens
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BindCardActivityTest {

    /**
     * Each callback is recorded as its error code and data bundle. JUnit makes a new instance per
     * test, so the list starts empty.
     */
    private val results = mutableListOf<Pair<Long, Bundle>>()

    private fun startBinding(): BindCardActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ElcardAPI.bindCard(host, object : ElcardResultCallback {
            override fun onResult(errorCode: Long, data: Bundle, errorReason: Throwable?) {
                results.add(errorCode to data)
            }
        })
        // bindCard must start BindCardActivity itself, and the captured intent carries its extras
        // into the screen built below.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BindCardActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(BindCardActivity::class.java, intent).setup().get()
    }

    /**
     * The name field always gets the same accepted value, so only the PAN, expiry and CVV vary
     * between tests.
     */
    private fun BindCardActivity.fill(pan: String, expiry: String, cvv: String) {
        findViewById<TitledInput>(R.id.card_pan_input)!!.value = pan
        findViewById<TitledInput>(R.id.card_name_input)!!.value = "AIDA ASANOVA"
        findViewById<TitledInput>(R.id.card_expires_input)!!.value = expiry
        findViewById<TitledInput>(R.id.card_cvv_input)!!.value = cvv
        Screens.press(findViewById<Button>(R.id.card_bind)!!)
    }

    @Test
    fun `a valid card is returned encrypted to the caller`() {
        val activity = startBinding()
        // The expiry is in MMyy form, as the current-month test formats it, and lies in the
        // future.
        activity.fill("9417000000000008", "1230", "123")

        assertEquals(1, results.size)
        assertEquals(ElcardCodes.ERROR_OK, results[0].first)
        // On success the bundle's card_data is a JSON object holding key_id and data.
        val payload = JSONObject(results[0].second.getString("card_data")!!)
        assertEquals("ELCARD_KEY_ID_PLACEHOLDER", payload.getString("key_id"))
        // The encrypted data must not contain the plain PAN.
        assertFalse(payload.getString("data").contains("9417000000000008"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a failed Luhn check, past expiry or short CVV keeps the form open`() {
        val activity = startBinding()
        // The PAN differs from the valid one only in its last digit, so the Luhn check fails. The
        // expiry is in the past, and the CVV has only two digits.
        activity.fill("9417000000000009", "0120", "12")

        assertTrue(results.isEmpty())
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById<TitledInput>(R.id.card_pan_input)!!.error)
        assertNotNull(activity.findViewById<TitledInput>(R.id.card_expires_input)!!.error)
        assertNotNull(activity.findViewById<TitledInput>(R.id.card_cvv_input)!!.error)
        // The name still has no error, so each field is validated on its own and all failures show
        // at once.
        assertNull(activity.findViewById<TitledInput>(R.id.card_name_input)!!.error)
    }

    @Test
    fun `a card that expires this month is accepted`() {
        val activity = startBinding()
        // The current month in MMyy form must pass, so an expiry counts through its whole month.
        activity.fill("9417000000000008", SimpleDateFormat("MMyy", Locale.US).format(Date()), "123")

        assertNull(activity.findViewById<TitledInput>(R.id.card_expires_input)!!.error)
        assertEquals(ElcardCodes.ERROR_OK, results.single().first)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `back reports a cancellation`() {
        val activity = startBinding()
        // Back must give exactly one callback, with ERROR_CANCELLED and the cancelled flag set in
        // the bundle.
        activity.onBackPressed()

        assertEquals(ElcardCodes.ERROR_CANCELLED, results.single().first)
        assertTrue(results.single().second.getBoolean("cancelled"))
    }
}
