package kg.o.nurtelecom.ui.settings

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import android.widget.CompoundButton
import com.fendatro.chili2.view.cells.BaseCellView
import com.fendatro.chili2.view.cells.ToggleCellView
import com.fendatro.chili2.view.input.BaseInputView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.settings.confirmed_conditions.UseTermConfirmedActivity
import kg.o.nurtelecom.ui.settings.manage_password.CheckCurrentPasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.CheckOtpFragment
import kg.o.nurtelecom.ui.settings.manage_password.CreatePasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordActivity
import kg.o.nurtelecom.ui.settings.manage_password.PasswordResetFragment
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.network_api.moy_o.model.OtpTimeout
import kg.o.nurtelecom.network_api.moy_o.model.OtpType
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity
import kg.o.nurtelecom.ui.settings.user_profile.ChooseImagePickerBottomSheet
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity
import core.local_storage.SettingsPreference
import core.model.TargetTabs
import core.pdf_viewer.PdfViewerActivity
import web_browser.simple.SimpleWebActivity
import kg.o.nurtelecom.ui.settings.manage_email.CreateEmailFragment
import launch.Screens
import launch.StandInServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AuthRoutes
import stubserver.OperatorState
import stubserver.SettingsState
import storage.extension.asMd5
import java.io.File
import java.util.function.Function
import storage.prefs.AppPreferences

/** The settings screens as the menu starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @get:Rule
    val rule = ServicesServerRule()

    /**
     * The Safety screen's wallet visibility toggle starts checked once loaded, and turning it off
     * should put the subscriber's number in the server's hidden wallets.
     */
    @Test
    fun theWalletVisibilitySwitchHidesTheWalletFromSearchOnTheServer() {
        val screen = Screens.start(SafetyActivity::class.java)
        val visibility = screen.findViewById<ToggleCellView>(R.id.ts_wallet_visibility)
        // Waiting for the loaded, checked state first means the tap below turns the switch off
        // instead of racing the screen's load.
        Screens.waitUntil { visibility.isChecked() }

        // A cell takes taps on its inner surface.
        Screens.press(visibility.getChildAt(0))
        // The collection is fetched once and then checked on every poll, holding the lock of
        // rule.server.state.
        val hidden = SettingsState.of(rule.server).hiddenWallets
        Screens.waitUntil { synchronized(rule.server.state) { hidden.contains(rule.subscriber.msisdn) } }
    }

    @Test
    fun theEditedNameIsSavedOnTheServer() {
        // The server's first name is set before any screen opens, so the profile loads it.
        rule.subscriber.firstName = "Aibek"
        // The profile screen reads the account that the home screen keeps.
        Screens.start(MainActivity::class.java)
        val screen = Screens.start(UserProfileActivity::class.java)
        val name = screen.findViewById<BaseInputView>(R.id.et_profile_name)
        // The field must hold the loaded name before the edit, or a late load could overwrite the
        // typed text.
        Screens.waitUntil { name.inputText == "Aibek" }

        name.setText("Bakyt")
        // The save menu item sends the profile; the screen finishes once the save is done, and
        // only then is the server's subscriber checked.
        shadowOf(screen).clickMenuItem(R.id.profile_save)
        Screens.waitUntil { screen.isFinishing }
        assertEquals("Bakyt", rule.subscriber.firstName)
    }

    /**
     * Picks an image from the gallery, saves the profile, and expects the server's avatar URL to
     * be shown and to serve the same bytes on a second opening.
     */
    @Test
    fun aPickedAvatarIsUploadedAndComesBackWhenTheProfileOpensAgain() {
        Screens.start(MainActivity::class.java)
        val screen = Screens.start(UserProfileActivity::class.java)
        // With the media permission already granted, the gallery option goes straight to the
        // picker.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Screens.press(screen.findViewById<View>(R.id.avatar))
        // The bottom sheet must be attached with its view inflated before its gallery option can
        // be found and pressed.
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is ChooseImagePickerBottomSheet && it.view != null } }
        Screens.press(screen.supportFragmentManager.fragments.first { it is ChooseImagePickerBottomSheet }
            .requireView().findViewById<View>(R.id.tv_option_gallery))

        // The gallery answers with a small image file.
        val picker = Screens.nextStarted()!!
        assertEquals(Intent.ACTION_PICK, picker.action)
        // An 8x8 PNG written to the cache directory stands for the picked image; its file Uri is
        // fed back as the picker's result.
        val image = File(Screens.app.cacheDir, "picked.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        Screens.waitUntil { screen.vm.avatarFile.value != null }
        // These are the bytes the app prepared for upload, kept to compare with what the server
        // later serves.
        val sent = screen.vm.avatarFile.value!!.readBytes()

        shadowOf(screen).clickMenuItem(R.id.profile_save)
        Screens.waitUntil { screen.isFinishing }
        // The server keeps avatars by the subscriber's number; the !! fails the test if nothing
        // was uploaded.
        val url = SettingsState.of(rule.server).avatars[rule.subscriber.msisdn]!!
        val again = Screens.start(UserProfileActivity::class.java)
        // A fresh profile screen must load the same URL the server recorded, not the local file.
        Screens.waitUntil { again.vm.avatar.value == url }
        // The address the profile shows serves the picture sent.
        assertArrayEquals(sent, java.net.URL(url).readBytes())
    }

    @Test
    fun aChosenLanguageIsSentToTheServerAndKept() {
        // Choosing Kyrgyz must reach both the server's subscriber and the local preferences, each
        // checked as "ky".
        val screen = Screens.start(SwitchSettingsActivity::class.java)
        Screens.press(screen.findViewById<CompoundButton>(R.id.rb_kyrgyz))
        Screens.waitUntil { rule.subscriber.language == "ky" }
        Screens.waitUntil { AppPreferences(Screens.app).language == "ky" }
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLegalDocuments() {
        val about = Screens.start(AboutActivity::class.java)
        // Searches every text under the window's decor view, so the version may appear in any view
        // of the screen.
        assertTrue(Screens.texts(about.window.decorView).any { it.contains("3.55.5") })

        Screens.press(about.findViewById<View>(R.id.tv_limits))
        // The limits row opens the PDF viewer, titled with the limits string.
        val limits = shadowOf(about).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, limits.component?.className)
        assertEquals(about.getString(R.string.limits), limits.getStringExtra("EXTRA_TITLE"))

        Screens.press(about.findViewById<View>(R.id.tv_use_term))
        // The terms screen is started from the intent the About screen fired, so its extras are
        // the real ones.
        val terms = Screens.start(UseTermConfirmedActivity::class.java, shadowOf(about).nextStartedActivity)
        assertEquals(terms.getString(R.string.agreements_and_offers), terms.supportActionBar?.title)

        // The links of the accepted agreements open their documents.
        fun tap(agreement: Int, link: Int): Intent {
            val title = terms.findViewById<View>(agreement).findViewById<TextView>(R.id.tv_title)
            val text = title.text as Spanned
            text.getSpans(0, text.length, ClickableSpan::class.java)[link].onClick(title)
            return shadowOf(terms).nextStartedActivity
        }
        // In the use-terms agreement, the first link opens the offer PDF and the second carries
        // the contract's title.
        val offer = tap(R.id.av_use_terms, 0)
        assertEquals(PdfViewerActivity::class.java.name, offer.component?.className)
        assertTrue(offer.getStringExtra("EXTRA_URL")!!.startsWith("https://dengi.kg/upload/omoney_oferta_"))
        assertEquals(terms.getString(R.string.contract), tap(R.id.av_use_terms, 1).getStringExtra("EXTRA_TITLE"))
        // The data-processing consent opens in the in-app web screen, whose URL extra is keyed by
        // String's canonical class name.
        val consent = tap(R.id.av_data_processing, 0)
        assertEquals(SimpleWebActivity::class.java.name, consent.component?.className)
        assertTrue(consent.getStringExtra(String::class.java.canonicalName)!!.startsWith("https://dengi.kg/soglasie_pers_dannie/"))
    }

    /** Types [text] into the shown step of the password screens and taps its button. */
    private fun enter(screen: AppCompatActivity, text: String) {
        // The shown step is taken to be the last fragment in the manager; each step has an input
        // and a button with the same ids.
        val step = screen.supportFragmentManager.fragments.last().requireView()
        step.findViewById<BaseInputView>(R.id.biv_primary_input).setText(text)
        Screens.press(step.findViewById<Button>(R.id.btn))
    }

    /**
     * True only when the last fragment is of type T and resumed; with no fragments, lastOrNull
     * gives null and the check is false.
     */
    private inline fun <reified T> shows(screen: AppCompatActivity) =
        screen.supportFragmentManager.fragments.lastOrNull().let { it is T && it!!.isResumed }

    /** Enters the code the stand-in server sent once the code step asked for it. */
    private fun enterSentCode(screen: AppCompatActivity) {
        // Waits both for the code step and for a code to exist on the server, since the request
        // that makes the server send it may still be running.
        Screens.waitUntil { shows<CheckOtpFragment>(screen) && rule.server.state.lastCode(rule.subscriber.msisdn) != null }
        enter(screen, rule.server.state.lastCode(rule.subscriber.msisdn))
    }

    @Test
    fun thePasswordIsChangedAfterTheCurrentOneAndAnSmsCode() {
        // The server reads passwords in the form the app sends them.
        AuthRoutes.passwordDecoder = StandInServer.passwordDecoder
        // The cell's title is set only once the screen is bound, so clickText finds the row and
        // its click listener.
        val safety = Screens.start(SafetyActivity::class.java)
        val change = safety.getString(R.string.change_password)
        Screens.waitUntil { safety.findViewById<BaseCellView>(R.id.change_password).title == change }
        Screens.clickText(change)
        // ManagePasswordActivity is started with the intent the Safety screen fired, so it opens
        // on the change-password flow.
        val screen = Screens.start(ManagePasswordActivity::class.java, shadowOf(safety).nextStartedActivity)

        enter(screen, OperatorState.TRY_PASSWORD)
        Screens.waitUntil { shows<CreatePasswordFragment>(screen) }
        enter(screen, "Summer2026")
        enterSentCode(screen)
        // The server stores the password as an MD5 hash; it is read under the server state's lock.
        Screens.waitUntil { synchronized(rule.server.state) { rule.subscriber.passwordMd5 == "Summer2026".asMd5 } }
    }

    @Test
    fun thePasswordScreenSurvivesBeingRecreatedAndStillShowsItsStep() {
        val safety = Screens.start(SafetyActivity::class.java)
        val change = safety.getString(R.string.change_password)
        Screens.waitUntil { safety.findViewById<BaseCellView>(R.id.change_password).title == change }
        Screens.clickText(change)
        // Built through an ActivityController so the same screen can be recreated, as on a
        // configuration change.
        val controller = Robolectric.buildActivity(ManagePasswordActivity::class.java, shadowOf(safety).nextStartedActivity).setup()

        // Turned, the screen keeps the step it showed.
        val screen = controller.recreate().get()
        Screens.waitUntil { shows<CheckCurrentPasswordFragment>(screen) }
        // So does its reset step, which a blocked current password leads to, with the reset way it was given.
        screen.vm.triggerEvent(ManagePasswordEvent.ShowPasswordResetConfirmScreen(OtpTimeout(OtpType.RESET_PASS_BY_EMAIL, null, 60, 0)))
        Screens.waitUntil { shows<PasswordResetFragment>(screen) }
        // The second recreation must come back on the reset step, not on the first one.
        val turned = controller.recreate().get()
        Screens.waitUntil { shows<PasswordResetFragment>(turned) }
    }

    @Test
    fun twoResetWaysOfABlockedPasswordAreOfferedInOneDialog() {
        val safety = Screens.start(SafetyActivity::class.java)
        val change = safety.getString(R.string.change_password)
        Screens.waitUntil { safety.findViewById<BaseCellView>(R.id.change_password).title == change }
        Screens.clickText(change)
        val screen = Screens.start(ManagePasswordActivity::class.java, shadowOf(safety).nextStartedActivity)
        Screens.waitUntil { shows<CheckCurrentPasswordFragment>(screen) }

        // Counting the dialogs shown so far isolates the assertion to the dialog this event opens.
        val dialogs = ShadowDialog.getShownDialogs().size
        screen.vm.triggerEvent(ManagePasswordEvent.FetchedResetWay(listOf(
            OtpTimeout(OtpType.RESET_PASS_BY_SMS, "SMS", 60, 0), OtpTimeout(OtpType.RESET_PASS_BY_EMAIL, "E-mail", 60, 0))))
        // Exactly one new dialog: both reset ways are offered together, not one dialog per way.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
    }

    /**
     * Puts the static decoder back to identity, since a test above switches it and the setting
     * would otherwise carry into later tests.
     */
    @After
    fun plainPasswords() {
        AuthRoutes.passwordDecoder = Function.identity()
    }

    @Test
    fun theEmailIsChangedAfterTheCurrentOneAndAnSmsCode() {
        // The e-mail row reads the account that the home screen keeps.
        Screens.start(MainActivity::class.java)
        val safety = Screens.start(SafetyActivity::class.java)
        val change = safety.getString(R.string.label_change_email)
        Screens.waitUntil { safety.findViewById<BaseCellView>(R.id.change_email).title == change }
        Screens.clickText(change)
        val screen = Screens.start(ManagePasswordActivity::class.java, shadowOf(safety).nextStartedActivity)

        // The first e-mail step asks for the current address on the subscriber's account.
        enter(screen, "test@example.com")
        Screens.waitUntil { shows<CreateEmailFragment>(screen) }
        enter(screen, "new@example.com")
        enterSentCode(screen)
        // The flow ends by finishing the screen, after which the server must hold the new address.
        Screens.waitUntil { screen.isFinishing }
        assertEquals("new@example.com", rule.subscriber.email)
    }

    @Test
    fun theDevicePinReplacesTheAppPinAndLeavingItAsksForANewAppPin() {
        // A secure keyguard makes the device's PIN available as an alternative to the app's PIN.
        shadowOf(Screens.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val prefs = AppPreferences.getInstance(Screens.app)
        // With an app PIN set, the change-PIN row is shown.
        prefs.pinCode = "2580"
        val safety = Screens.start(SafetyActivity::class.java)
        val devicePin = safety.findViewById<ToggleCellView>(R.id.ts_device_pin)
        val changePin = safety.findViewById<View>(R.id.change_pin)
        assertTrue(changePin.isShown)

        // Turning the device PIN on marks it used, clears the app PIN and hides the change-PIN
        // row, all synchronously.
        Screens.press(devicePin.getChildAt(0))
        assertTrue(SettingsPreference(Screens.app).isDevicePinUsed)
        assertEquals(null, prefs.pinCode)
        assertFalse(changePin.isShown)

        // Turning it off asks for confirmation first; after OK, the app starts LockActivity to set
        // a new app PIN.
        Screens.press(devicePin.getChildAt(0))
        Screens.waitUntil { Screens.clickText(safety.getString(R.string.ok)) }
        Screens.waitUntil { !SettingsPreference(Screens.app).isDevicePinUsed }
        assertTrue(changePin.isShown)
        // LockActivity is started with the intent the Safety screen fired.
        val lock = Screens.start(LockActivity::class.java, shadowOf(safety).nextStartedActivity)
        "13571357".forEach { digit -> Screens.waitUntil { Screens.clickText(digit.toString()) } }
        Screens.waitUntil { lock.isFinishing }
        // Eight taps enter 1357 and then repeat it; the app keeps its MD5 hash, not the digits.
        assertEquals("1357".asMd5, prefs.pinCode)
    }

    @Test
    fun aChosenThemeAndDefaultTabAreKeptAndTheAppOpensOnThem() {
        // A new theme recreates the open screens; those that earlier tests left open are gone on a device.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        // Picks the Wallet tab as the default and the dark theme on the same screen.
        val screen = Screens.start(SwitchSettingsActivity::class.java)
        Screens.press(screen.findViewById<CompoundButton>(R.id.rb_tab_wallet))
        Screens.press(screen.findViewById<CompoundButton>(R.id.rb_dark_theme))
        // The default night mode is global across tests, so it is reset in finally even when the
        // wait or the assertion fails.
        try {
            Screens.waitUntil { SettingsPreference(Screens.app).appTheme == SettingsPreference.AppTheme.DARK }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // Leaving the changed settings reopens the app's menu.
        screen.finish()
        // Finishing the screen starts MainActivity on the MENU tab.
        assertEquals(TargetTabs.MENU, shadowOf(screen).nextStartedActivity.getSerializableExtra("SHOW_FRAGMENT"))

        // With an app PIN stored, the splash is expected to open MainActivity on the saved Wallet
        // tab.
        AppPreferences.getInstance(Screens.app).pinCode = "2580"
        Screens.start(SplashScreenActivity::class.java, SplashScreenActivity.createIntent(Screens.app))
        val main = Screens.nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(TargetTabs.WALLET, main.getSerializableExtra("SHOW_FRAGMENT"))
    }
}
