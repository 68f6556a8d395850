package com.fendatro.chili2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.fendatro.chili2.view.buttons.LoaderButton
import com.fendatro.chili2.view.input.BaseInputView
import com.fendatro.chili2.view.input.MaskedInputView
import com.fendatro.chili2.view.input.otp.OnOtpCompleteListener
import com.fendatro.chili2.view.input.otp.OtpInputView
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A screen laid out from the design library's toolbar, input views and a loader button.
 * The views need no more of the app than its resources, so a plain Application hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChiliViewsTest {

    private lateinit var screen: LinearLayout
    private lateinit var toolbar: ChiliToolbar
    private lateinit var input: BaseInputView
    private lateinit var phoneInput: MaskedInputView
    private lateinit var button: LoaderButton
    private lateinit var otpInput: OtpInputView

    @Before
    fun setUp() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        toolbar = ChiliToolbar(context)
        input = BaseInputView(context)
        phoneInput = MaskedInputView(context)
        button = LoaderButton(context)
        otpInput = OtpInputView(context)
        screen = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(toolbar, input, phoneInput, button, otpInput).forEach { addView(it) }
        }
    }

    @Test
    fun toolbarWithNavigationGoesBack() {
        var backPresses = 0
        toolbar.initToolbar(
            ChiliToolbar.Configuration(null, title = "Payments", isNavigateUpButtonEnabled = true, onBackPressed = { backPresses++ })
        )

        val navButton = screen.findViewById<MaterialToolbar>(R.id.toolbar_view).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        }
        navButton.performClick()
        assertEquals(1, backPresses)
    }

    @Test
    fun toolbarWithoutNavigationShowsNoBackButton() {
        toolbar.initToolbar(ChiliToolbar.Configuration(null, title = "Menu"))
        assertEquals(null, screen.findViewById<MaterialToolbar>(R.id.toolbar_view).navigationIcon)
    }

    @Test
    fun loaderBlocksClicksWhileLoading() {
        var clicks = 0
        button.setOnClickListener { clicks++ }
        val innerButton = button.findViewById<Button>(R.id.button)

        button.setIsLoading(true)
        innerButton.performClick()
        assertEquals(0, clicks)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.progress).visibility)

        button.setIsLoading(false)
        innerButton.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun inputShowsItsErrorAndMessageAgainWhenCleared() {
        val message = input.findViewById<TextView>(R.id.tv_message)
        input.setMessage("Enter the amount")
        input.setText("12")
        assertEquals("12", input.getInputText())

        input.setupFieldAsError("Too little")
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Too little", message.text.toString())

        input.clearFieldError()
        assertEquals("Enter the amount", message.text.toString())
    }

    @Test
    fun maskedInputKeepsTheMaskAndTellsWhenItIsFilled() {
        phoneInput.setupNewMask("+996 XXX XXX XXX")
        phoneInput.setInputAllowedSymbols("1234567890")

        phoneInput.setText("555a12")
        assertEquals("+996 555 12", phoneInput.getInputText())
        assertFalse(phoneInput.isInputMaskFilled())

        phoneInput.setText("+996 555 123 456")
        assertEquals("+996 555 123 456", phoneInput.inputText)
        assertTrue(phoneInput.isInputMaskFilled())
    }

    @Test
    fun otpInputHandsOnTheCodeOnceAllCellsAreFilled() {
        val inputs = mutableListOf<String?>()
        val codes = mutableListOf<String>()
        otpInput.setOnOtpCompleteListener(object : OnOtpCompleteListener {
            override fun onInput(text: String?) {
                inputs += text
            }

            override fun onOtpInputComplete(otp: String) {
                codes += otp
            }
        })

        otpInput.setText("12345")
        assertEquals(emptyList<String>(), codes)
        otpInput.setText("1234567")

        assertEquals(listOf("12345", "123456"), inputs)
        assertEquals(listOf("123456"), codes)
        assertEquals("123456", otpInput.inputText)
        assertEquals("6", otpInput.findViewById<TextView>(R.id.otp_item_6).text.toString())
    }
}
