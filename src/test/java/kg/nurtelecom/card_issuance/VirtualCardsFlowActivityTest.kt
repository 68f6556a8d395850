package kg.nurtelecom.card_issuance

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.common.GoogleApiAvailabilityLight
import core.model.TargetTabs
import kg.nurtelecom.card_issuance.model.EdsDocument
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.eds_agreement.adapter.EdsListAdapter
import kg.o.nurtelecom.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import storage.database.wallet.model.InternalCardType
import stubserver.CardsState
import wallet.repository.identifiedWallet
import web_browser.intercept.InterceptedWebActivity

/** The virtual-card flow as the wallet starts it (VirtualCardsFlowActivity.start), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardsFlowActivityTest {

    @get:Rule
    val rule = ServicesServerRule()
    private val app get() = rule.app
    private val cards get() = CardsState.of(rule.server)
    private val phone get() = rule.subscriber.msisdn

    /** The wallet screen keeps the subscriber's identification, as its account request answered. */
    @Before
    fun identifiedWallet() {
        rule.identifiedWallet()
    }

    /** As the wallet's cards call VirtualCardsFlowActivity.start. */
    private fun open(cardUuid: String? = null, cardType: InternalCardType?): VirtualCardsFlowActivity {
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        VirtualCardsFlowActivity.start(wallet, cardUuid, cardType)
        return Screens.start(VirtualCardsFlowActivity::class.java, shadowOf(wallet).nextStartedActivity)
    }

    /**
     * A phone that can take a card to Google Pay, as VisaTapAndPay asks: NFC card emulation, and Google Play services and
     * its store installed, signed with a certificate that the Play services library trusts (play-services-basement 18.0.0
     * keeps it, unnamed, in zzm.zzc).
     */
    private fun googlePayPhone() {
        val packages = shadowOf(app.packageManager)
        packages.setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        val google = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zzc").apply { isAccessible = true }.get(null)
        val certificate = Class.forName("com.google.android.gms.common.zzk").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(google) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) packages.installPackage(PackageInfo().apply {
            packageName = name
            versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
    }

    private fun Activity.click(id: Int) {
        Screens.press(findViewById<View>(id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun VirtualCardsFlowActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.childFragmentManager.primaryNavigationFragment!!

    /** Presses the PIN keyboard's digits as a finger would. */
    /** Confirms the card's middle digits and expiry, then types the new PIN twice. */
    private fun Activity.confirmCardAndTypeNewPin(card: CardsState.Card, pin: String) {
        Screens.waitUntil(this) { findViewById<View>(R.id.et_card_number)?.isShown == true }
        findViewById<view.input.CardNumberEditText>(R.id.et_card_number).setInputText(card.pan.substring(4, 12).chunked(4).joinToString(" "))
        findViewById<com.fendatro.chili2.view.input.BaseInputView>(R.id.et_card_expiration_date).setText("12 / 30")
        click(R.id.btn_confirm)
        Screens.waitUntil(this) { findViewById<View>(R.id.img_confirm_pin1) != null }
        typePin(pin)
        typePin(pin)
    }

    private fun Activity.typePin(pin: String) = pin.forEach { digit ->
        Screens.press(findViewById<View>(resources.getIdentifier("btn$digit", "id", packageName)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun orderingTheElcartCardShowsItsApplicationAndPickUpOffices() {
        // The offices are sorted by the subscriber's location when it may be read.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val flow = open(cardType = InternalCardType.ELCART)
        Screens.awaitText(flow, flow.getString(R.string.order_card))
        flow.click(R.id.btn_action)

        Screens.awaitText(flow, "Chui avenue 1")
        // The toolbar's FAQ icon opens the card's questions page.
        Screens.press(flow.screen().requireView().findViewById<View>(com.fendatro.chili2.R.id.iv_end_icon))
        assertEquals(InterceptedWebActivity::class.java.name, Screens.nextStarted()?.component?.className)
        assertEquals("ELCART", cards.cards.values.single { cards.owners[it.uuid] == phone }.type)
    }

    @Test
    fun visaCardIsOrderedWithTheSmsCodeAndItsPin() {
        val flow = open(cardType = InternalCardType.VISA)
        Screens.awaitText(flow, flow.getString(R.string.open_card))
        // Through the documents: they arrive ticked, so their "Open card" is on and opens the SMS step.
        flow.click(R.id.tv_contract_info)
        Screens.awaitText(flow, "I agree to the terms of the card")
        flow.click(R.id.btn_open_card)
        Screens.waitUntil(flow) { cards.documentCodes[phone] != null }

        val otp = flow.findViewById<com.fendatro.chili2.view.input.otp.OtpInputView>(R.id.otp_input_view)
        // A wrong code leaves the agreement unconfirmed: no PIN asked; the right one goes on.
        otp.setText(if (cards.documentCodes[phone] == "111111") "222222" else "111111")
        flow.click(R.id.btn_confirm)
        val loader = ShadowDialog.getLatestDialog()
        Screens.waitUntil(flow) { !loader.isShowing }
        rule.pause()
        Screens.waitUntil(flow) { true }
        assertTrue(flow.findViewById<View>(R.id.keyboard) == null && otp.isShown)
        otp.setText(cards.documentCodes[phone]!!)
        flow.click(R.id.btn_confirm)
        Screens.waitUntil(flow) { flow.findViewById<View>(R.id.keyboard) != null }
        flow.typePin("2580")
        flow.typePin("2580")

        // The stand-in registers the card before it sets the PIN that came with it.
        Screens.waitUntil(flow) { cards.cards.values.any { cards.owners[it.uuid] == phone && it.pin != null } }
        val card = cards.cards.values.single { cards.owners[it.uuid] == phone }
        assertEquals("VISA" to "2580", card.type to card.pin)
        Screens.awaitText(flow, card.pan.takeLast(4))
    }

    @Test
    fun aDocumentsRowBoundToAnotherDocumentLeavesTheFirstOneTicked() {
        val row = EdsListAdapter {}.onCreateViewHolder(FrameLayout(app), 0)
        val terms = EdsDocument(text = "I agree to the terms of the card")
        row.onBind(terms)
        // Scrolled on, the row shows a document that isn't ticked.
        row.onBind(EdsDocument(text = "I agree to the tariffs", isChecked = false))
        assertTrue(terms.isChecked)
    }

    @Test
    fun theElcartCardShowsItsBalanceAndOpensTopUpWithdrawalAndHistory() {
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN"; balance = 150.0; pin = "1234" }
        googlePayPhone()
        val flow = open(card.uuid, InternalCardType.ELCART)
        Screens.awaitText(flow, "150,00")
        // The card shows its own id, and no contactless button (the Visa card's alone), even on a phone that can take it.
        Screens.awaitText(flow, flow.getString(R.string.label_card_id, card.uuid))
        assertFalse(flow.findViewById<View>(R.id.btn_contactless_payment).isShown)

        flow.click(R.id.btn_replenish)
        val topUp = shadowOf(flow).nextStartedActivity
        assertEquals(listOf("wallet.ui.payment.PaymentFlowActivity", card.uuid, true),
            listOf(topUp.component!!.className, topUp.getStringExtra("CARD_UUID"), topUp.getBooleanExtra("ELCART_TOP_UP", false)))
        flow.click(R.id.btn_withdrawal)
        assertTrue(shadowOf(flow).nextStartedActivity.getBooleanExtra("ELCART_WITHDRAW", false))
        flow.click(R.id.history)
        assertTrue(shadowOf(flow).nextStartedActivity.getBooleanExtra("TO_ELCAP", false))
    }

    @Test
    fun theCardsHistoryListsItsTopUpAndWithdrawal() {
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN"; balance = 150.0; pin = "1234" }
        // The wallet tab's card list shows the cards that the wallet's balances brought, and opens the card.
        val main = Screens.start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
        Screens.nextStarted()
        Screens.awaitText(main, "1 500")
        rule.pause()
        Screens.press(main.findViewById<View>(kg.o.nurtelecom.wallet.R.id.bcv_cards))
        val list = started()
        Screens.awaitText(list, card.pan.takeLast(4))
        rule.pause()
        Screens.tap(list, card.pan.takeLast(4))
        val flow = started() as VirtualCardsFlowActivity
        Screens.awaitText(flow, "150,00")

        rule.pause()
        flow.click(R.id.btn_replenish)
        operate(started(), "100", kg.o.nurtelecom.wallet.R.string.label_card_top_up)
        Screens.waitUntil(flow) { card.balance == 250.0 }
        rule.pause()
        flow.click(R.id.btn_withdrawal)
        operate(started(), "40", kg.o.nurtelecom.wallet.R.string.withdrawal_money)
        Screens.waitUntil(flow) { card.balance == 210.0 }

        rule.pause()
        flow.click(R.id.history)
        val history = started()
        // Newest first: the withdrawal of 40 som off the card, then (scrolled to) the top-up of 100 onto it.
        Screens.awaitText(history, "Withdrawal to the e-wallet")
        Screens.awaitText(history, "-40,00")
        val rows = history.findViewById<androidx.recyclerview.widget.RecyclerView>(kg.o.nurtelecom.wallet.R.id.rvDetalization)
        Screens.waitUntil(history, "the top-up, scrolled to") { rows.scrollToPosition(2); Screens.shows(history, "Top-up from the e-wallet") }
        Screens.awaitText(history, "+100,00")
    }

    /** Starts what the app last asked to start. */
    @Suppress("UNCHECKED_CAST")
    private fun started(): Activity {
        var intent = Screens.nextStarted()!!
        while (shadowOf(app).peekNextStartedActivity() != null) intent = shadowOf(app).nextStartedActivity
        return Screens.start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Types the amount in the payment screen that the card screen started, confirms it with the dialog's [button], and
     * waits until its answer sent the user back to the wallet: the stand-in's card changes before the app has the answer,
     * and a wallet started after the next tap would be taken for the screen that tap opened.
     */
    private fun operate(payment: Activity, som: String, button: Int) {
        Screens.waitUntil(payment) { payment.window.decorView.edits().isNotEmpty() }
        payment.window.decorView.edits()[0].setText(som)
        Screens.waitUntil(payment) { payment.findViewById<View>(R.id.btn_confirm)?.isEnabled == true }
        rule.pause()
        payment.click(R.id.btn_confirm)
        Screens.waitUntil(payment) { Screens.clickText(payment.getString(button)) }
        Screens.waitUntil(payment, "the wallet") { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    private fun View.edits(): List<EditText> = when {
        !isShown -> emptyList()
        this is EditText -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).edits() }
        else -> emptyList()
    }

    @Test
    fun theVisaCardShowsItsNumberAndCvvAndTurnsInternetPaymentsOff() {
        val card = cards.issue(phone, "VISA").apply { pin = "1234" }
        googlePayPhone()
        val flow = open(card.uuid, InternalCardType.VISA)
        Screens.waitUntil(flow) { flow.findViewById<View>(com.fendatro.chili2.R.id.iv_pan_toggle)?.hasOnClickListeners() == true }
        // On a phone that can take it, the card can go to Google Pay.
        Screens.awaitText(flow, flow.getString(R.string.contactless_payment))

        flow.click(com.fendatro.chili2.R.id.iv_pan_toggle)
        Screens.awaitText(flow, card.pan.chunked(4).joinToString(" "))
        flow.click(com.fendatro.chili2.R.id.iv_cvv_toggle)
        Screens.awaitText(flow, card.cvv)

        flow.findViewById<com.fendatro.chili2.view.cells.ToggleCellView>(R.id.internet_payments).setIsSwitchChecked(false)
        Screens.waitUntil(flow) { !card.internet }
    }

    @Test
    fun theGooglePaySheetIsShownAgainWithItsCardWhenTheScreenIsRecreated() {
        val card = cards.issue(phone, "VISA").apply { pin = "1234" }
        googlePayPhone()
        // The phone's Google Pay wallet is known from an earlier visit.
        core.local_storage.CardPreferences(app).apply { activeWalletId = "wallet"; stableHardwareId = "device" }
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        VirtualCardsFlowActivity.start(wallet, card.uuid, InternalCardType.VISA)
        val controller = Robolectric.buildActivity(VirtualCardsFlowActivity::class.java, shadowOf(wallet).nextStartedActivity).setup()
        Screens.awaitText(controller.get(), controller.get().getString(R.string.contactless_payment))
        controller.get().click(R.id.btn_contactless_payment)
        val sheet = { ShadowDialog.getShownDialogs().any { it.isShowing && Screens.texts(it.window!!.decorView).contains(app.getString(R.string.add_to_gpay_title)) } }
        Screens.waitUntil(sheet)
        controller.recreate()
        Screens.waitUntil(sheet)
    }

    @Test
    fun theCardIsBlockedByItsOwnerAndUnblockedWhenTheBlockRunsOut() {
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN"; balance = 150.0; pin = "1234" }
        val flow = open(card.uuid, InternalCardType.ELCART)
        Screens.awaitText(flow, "150,00")

        flow.click(R.id.block_card)
        val sheet = flow.screen().all().first { it is kg.nurtelecom.card_issuance.ui.main.bottom_sheet.CardLockFragment }
        Screens.press(sheet.requireView().findViewById<View>(R.id.btn_lock))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(Screens.clickText(flow.getString(R.string.yes).uppercase()))
        Screens.awaitText(flow, flow.getString(R.string.card_blocked))
        assertEquals("BLOCKED_MANUALLY", card.state)
        val unlock = flow.findViewById<View>(R.id.btn_unlock)
        assertFalse(unlock.isEnabled)

        // The block set by the owner runs out after a day.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofHours(24))
        assertTrue(unlock.isEnabled)
        Screens.press(unlock)
        Screens.awaitText(flow, "150,00")
        assertEquals("OPEN", card.state)
    }

    @Test
    fun aCardWithoutPinGetsOneAfterItsNumberAndExpiryAreConfirmed() {
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN" }
        val flow = open(card.uuid, InternalCardType.ELCART)
        Screens.waitUntil(flow) { flow.findViewById<View>(R.id.btn_assign)?.isShown == true }
        flow.click(R.id.btn_assign)

        flow.confirmCardAndTypeNewPin(card, "2580")

        Screens.waitUntil(flow) { card.pin == "2580" }
    }

    @Test
    fun wrongCardDataIsRefusedWithTheServersReason() {
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN" }
        val flow = open(card.uuid, InternalCardType.ELCART)
        Screens.waitUntil(flow) { flow.findViewById<View>(R.id.btn_assign)?.isShown == true }
        flow.click(R.id.btn_assign)
        Screens.waitUntil(flow) { flow.findViewById<View>(R.id.et_card_number)?.isShown == true }
        // The card's number with an expiry that the screen takes but isn't the card's (a number that fails the checksum leaves Confirm off).
        flow.findViewById<view.input.CardNumberEditText>(R.id.et_card_number).setInputText(card.pan.substring(4, 12).chunked(4).joinToString(" "))
        flow.findViewById<com.fendatro.chili2.view.input.BaseInputView>(R.id.et_card_expiration_date).setText("11 / 31")
        flow.click(R.id.btn_confirm)

        Screens.waitUntil(flow) { ShadowDialog.getLatestDialog()?.let { Screens.texts(it.window!!.decorView) }?.contains("The card's data is wrong") == true }
    }

    @Test
    fun aClosedCardSendsItsOwnerBackToTheWallet() {
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN"; balance = 150.0; pin = "1234" }
        val flow = open(card.uuid, InternalCardType.ELCART)
        Screens.awaitText(flow, "150,00")

        flow.click(R.id.block_card)
        val sheet = flow.screen().all().first { it is kg.nurtelecom.card_issuance.ui.main.bottom_sheet.CardLockFragment }
        Screens.press(sheet.requireView().findViewById<View>(R.id.btn_remove))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(Screens.clickText(flow.getString(R.string.yes).uppercase()))

        Screens.waitUntil(flow) { card.state == "CLOSED" && shadowOf(flow).peekNextStartedActivity() != null }
        val main = shadowOf(flow).nextStartedActivity
        assertEquals("kg.o.nurtelecom.ui.main.MainActivity" to core.model.TargetTabs.WALLET,
            main.component!!.className to main.getSerializableExtra("SHOW_FRAGMENT"))
    }

    @Test
    fun theOwnerChangesThePinAfterConfirmingTheCardsNumberAndExpiry() {
        val card = cards.issue(phone, "VISA").apply { pin = "1234" }
        val flow = open(card.uuid, InternalCardType.VISA)
        Screens.waitUntil(flow) { flow.findViewById<View>(R.id.cell_create_pin)?.isShown == true }
        flow.click(R.id.cell_create_pin)

        flow.confirmCardAndTypeNewPin(card, "2580")

        Screens.waitUntil(flow) { card.pin == "2580" }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }
}
