package kg.nurtelecom.chat_engine

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.fendatro.chili2.view.input.MaskedInputView
import com.google.gson.Gson
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.InputFormFragment
import kg.nurtelecom.chat_engine.model.FormResponse
import o.chat.chat_engine.model.FormInfoJson
import o.chat.chat_engine.parser.InputFormMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A server-sent form as the chat opens it: the mapper's items drawn by the item creators, Done
 * only once every field passes its rules, and the entered values handed back.
 */
@RunWith(RobolectricTestRunner::class)
class InputFormFragmentTest {

    private val form = InputFormMapper().map(Gson().fromJson("""
        {"formId": "PERSONAL_DATA", "title": "Personal data", "formItems": [
          {"formItemType": "INPUT_FIELD", "formItem": {"fieldId": "NAME", "label": "Full name",
            "validations": [{"type": "REQUIRED", "value": "true"}]}},
          {"formItemType": "INPUT_FIELD", "formItem": {"fieldId": "INN", "label": "Personal number",
            "validations": [{"type": "REGEX", "value": "\\d{14}"}], "value": "123"}},
          {"formItemType": "GROUP_BUTTON_FORM_ITEM", "formItem": {"fieldId": "AGREE", "chooseType": "SINGLE",
            "buttonType": "CHECK_BOX", "options": [{"id": "YES", "label": "I agree"}]}}
        ]}""".trimIndent(), FormInfoJson::class.java))

    @Test
    fun formIsSentOnlyWhenEveryFieldPassesItsRules() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        var sent: FormResponse? = null
        activity.supportFragmentManager.setFragmentResultListener("input_form_result", activity) { _, result ->
            sent = result.getSerializable("input_form_result") as FormResponse
        }
        val fragment = InputFormFragment().apply { arguments = bundleOf("inputForm" to form) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val done = fragment.requireView().findViewById<android.view.View>(R.id.btn_done)
        val name = fragment.requireView().findViewWithTag<MaskedInputView>("NAME")
        val inn = fragment.requireView().findViewWithTag<MaskedInputView>("INN")

        assertFalse(done.isEnabled)
        name.setText("Asel Asanova")
        assertFalse(done.isEnabled)
        inn.setText("12345678901234")
        assertTrue(done.isEnabled)

        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Asel Asanova"), sent!!.fields.single { it.id == "NAME" }.enteredValue)
        assertEquals(listOf("12345678901234"), sent!!.fields.single { it.id == "INN" }.enteredValue)
    }
}
