/*
 * Runs sign-in, registration and password reset through AuthActivity against StandInServer. Each
 * test starts the screen in @Before, with the server decoding passwords in the form the app sends
 * them. It then walks the flow's fragments through shown(), which waits for the visible one, and
 * reads SMS codes the server stored for the number. A flow ends in signedIn, which checks that the
 * screen finished with RESULT_OK and stored the phone. Some tests also check the server's
 * subscriber for the password hash or e-mail. @After puts the static decoder back to identity.
 */
package launch

import android.app.Activity
import androidx.fragment.app.Fragment
import auth.ui.AuthActivity
import auth.ui.confirmation.PasswordResetConfirmationFragment
import auth.ui.confirmation.SmsOtpConfirmationFragment
import auth.ui.conditions_confirm.UseTermConfirmFragment
import auth.ui.existence_check.AccountExistenceCheckFragment
import auth.ui.login.LoginByPasswordFragment
import auth.ui.password.PasswordCreationFragment
import auth.ui.password.PasswordCreationWithEmailFragment
import java.util.function.Function
import kg.o.nurtelecom.auth.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import storage.extension.asMd5
import storage.prefs.AppPreferences
import stubserver.AuthRoutes
import stubserver.OperatorState

/** Sign-in, registration and password reset, as the splash starts the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @get:Rule
    val standIn = StandInServer()

    private lateinit var auth: AuthActivity

    @Before
    fun startSignIn() {
        // The app sends a new password in its transport form (CryptoUtil.encryptPassword).
        AuthRoutes.passwordDecoder = StandInServer.passwordDecoder
        auth = Screens.start(AuthActivity::class.java)
    }

    @After
    fun plainPasswords() {
        AuthRoutes.passwordDecoder = Function.identity()
    }

    /**
     * Waits for a visible fragment of type T and returns the first such one, so a hidden earlier
     * step of the same type is skipped.
     */
    private inline fun <reified T : Fragment> shown(): T {
        Screens.waitUntil { auth.supportFragmentManager.fragments.any { it is T && it.isVisible } }
        return auth.supportFragmentManager.fragments.first { it is T && it.isVisible } as T
    }

    /** The number as the field's mask "+996 XXX XXX XXX" shows it typed. */
    private fun enterNumber(msisdn: String) = shown<AccountExistenceCheckFragment>().vb.mivPhone
        .setText("+${msisdn.substring(0, 3)} ${msisdn.substring(3, 6)} ${msisdn.substring(6, 9)} ${msisdn.substring(9)}")

    /**
     * Uses the last code the server stored for the number; the caller's flow must already have
     * sent one.
     */
    private fun enterCode(msisdn: String) {
        val otp = shown<SmsOtpConfirmationFragment>()
        otp.vb.otpInputView.setText(standIn.state.lastCode(msisdn))
        Screens.press(otp.vb.btnConfirm)
    }

    private fun signedIn(msisdn: String) {
        Screens.waitUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        // The stored phone is the number entered, in the same digits-only form.
        assertEquals(msisdn, AppPreferences.getInstance(Screens.app).phone)
    }

    @Test
    fun aSubscriberWithAPasswordSignsInWithIt() {
        enterNumber(OperatorState.TRY_MSISDN)
        // The screen reads from the top: the title, the phone field, then Next.
        val check = shown<AccountExistenceCheckFragment>().vb
        // Screen positions of the title, the phone field and Next, read in that order.
        val (title, field, next) = listOf(check.tvInputNumber, check.mivPhone, check.btnEnter)
            .map(Screens::top)
        // The field must have a height, sit below the title and end above Next, so the three
        // neither overlap nor change order.
        assertTrue(check.mivPhone.height > 0 && title < field && field + check.mivPhone.height <= next)
        Screens.press(check.btnEnter)
        val login = shown<LoginByPasswordFragment>()
        // For a subscriber with a password, the e-mail field stays hidden on the password step.
        assertFalse(login.vb.fetEmail.isShown)
        login.vb.fetInput.setText(OperatorState.TRY_PASSWORD)
        Screens.press(login.vb.btn)
        signedIn(OperatorState.TRY_MSISDN)
        // The device keeps the password salted, not in the form the server takes it in.
        assertNotEquals(OperatorState.TRY_PASSWORD.asMd5, AppPreferences.getInstance(Screens.app).password)
    }

    @Test
    fun aSubscriberWithoutAPasswordSignsInByTheSmsCode() {
        enterNumber(OperatorState.TRY_MSISDN_WITHOUT_PASSWORD)
        Screens.press(shown<AccountExistenceCheckFragment>().vb.btnEnter)
        enterCode(OperatorState.TRY_MSISDN_WITHOUT_PASSWORD)
        // Signed in, the subscriber is asked for a password and an e-mail.
        shown<PasswordCreationWithEmailFragment>()
        // After code sign-in, the subscriber's ban is kept as the user's unique number.
        assertEquals(standIn.state.subscriber(OperatorState.TRY_MSISDN_WITHOUT_PASSWORD).ban,
            AppPreferences.getInstance(Screens.app).userUniqueNumber)
    }

    @Test
    fun aNewNumberAcceptsTheTermsAndSetsAPasswordAndEmail() {
        val msisdn = "996700999888"
        enterNumber(msisdn)
        // The link leads to the terms screen; accepting them sends the SMS code.
        Screens.press(shown<AccountExistenceCheckFragment>().vb.tvLink)
        Screens.press(shown<UseTermConfirmFragment>().vb.btnNext)
        enterCode(msisdn)
        val create = shown<PasswordCreationWithEmailFragment>()
        create.vb.fetInput.setText("Secret2024")
        create.vb.fetEmail.setText("new@example.com")
        Screens.press(create.vb.btn)
        signedIn(msisdn)
        val subscriber = standIn.state.subscriber(msisdn)
        // Compared in lower case, since the hex case of the two hashes may differ.
        assertEquals("Secret2024".asMd5.lowercase(), subscriber.passwordMd5.lowercase())
        assertEquals("new@example.com", subscriber.email)
    }

    @Test
    fun aForgottenPasswordIsResetByAnSmsCode() {
        enterNumber(OperatorState.TRY_MSISDN)
        Screens.press(shown<AccountExistenceCheckFragment>().vb.btnEnter)
        shown<LoginByPasswordFragment>()
        // The reset link must be found and clicked; clickText returns false otherwise.
        assertTrue(Screens.clickText(auth.getString(R.string.reset_password)))
        // The reset dialog labels its SMS option with the subscriber's number.
        Screens.waitUntil { Screens.clickText("SMS to ${OperatorState.TRY_MSISDN}") }
        val reset = shown<PasswordResetConfirmationFragment>()
        // The reset code exists only once the server has handled the request, so it is awaited
        // before typing.
        Screens.waitUntil { standIn.state.lastCode(OperatorState.TRY_MSISDN) != null }
        reset.vb.otpInputView.setText(standIn.state.lastCode(OperatorState.TRY_MSISDN))
        Screens.press(reset.vb.btnConfirm)
        val create = shown<PasswordCreationFragment>()
        create.vb.fetInput.setText("Another2024")
        Screens.press(create.vb.btn)
        signedIn(OperatorState.TRY_MSISDN)
        assertEquals("Another2024".asMd5.lowercase(),
            standIn.state.subscriber(OperatorState.TRY_MSISDN).passwordMd5.lowercase())
    }

    @Test
    fun theLanguageChosenInTheDialogBecomesTheAppsLanguage() {
        Screens.press(shown<AccountExistenceCheckFragment>().vb.bcvLanguage)
        Screens.waitUntil {
            // Waits for the latest alert dialog to be showing with the language-change title, so
            // an earlier dialog is not mistaken for it.
            ShadowAlertDialog.getLatestAlertDialog()
                ?.let { it.isShowing && shadowOf(it).title?.toString() == auth.getString(R.string.dialog_lang_change) } == true
        }
        val languages = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The items are listed as Russian, Kyrgyz and English in that order.
        assertEquals(listOf(R.string.lang_ru, R.string.lang_ky, R.string.lang_en).map { auth.getString(it) },
            languages.items.map { it.toString() })
        // Index 1 is Kyrgyz, stored at once as "ky".
        languages.clickOnItem(1)
        assertEquals("ky", AppPreferences.getInstance(Screens.app).language)
    }
}
