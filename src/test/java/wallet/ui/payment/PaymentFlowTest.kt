package wallet.ui.payment

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.input.BaseInputView
import com.google.gson.JsonObject
import java.io.Serializable
import java.time.Duration
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.`MoneyTransferService$$Parcelable`
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferState
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferStateInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceState
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceStatus
import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import launch.Screens
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.prefs.AppPreferences
import stubserver.CardsState
import stubserver.CreditsState
import stubserver.OperatorState
import stubserver.PaymentState
import stubserver.WalletState
import wallet.local_storage.db.WalletDatabase
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.ServiceInfo
import wallet.model.`ServiceInfo$$Parcelable`
import wallet.model.SmartCategoryConfig
import wallet.ui.balance.BalanceInfoActivity
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.repository.favorite
import wallet.repository.identifiedWallet
import wallet.repository.walletTab
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.invoice.InvoiceActivity
import wallet.ui.invoice.InvoiceQrActivity
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputFragment
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragmentArgs
import wallet.ui.payment.bottom_sheets.CommissionInfoBottomSheet
import wallet.ui.payment.bottom_sheets.PaymentInfoBottomSheet
import wallet.ui.payment.bottom_sheets.PetroleumProgressFragment
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragmentArgs
import wallet.ui.payment.confirmation.detailedInfo.ServiceResultInfoFragment
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment
import wallet.ui.payment.fragments.CommissionInfoFragment
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragmentArgs
import wallet.ui.payment.requisite_input.composite.AdditionalFieldsInputFragment
import wallet.ui.payment.requisite_input.taxes.TaxCalculatorFragment
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment
import wallet.ui.payment.requisite_input.smart_category.SmartRequisiteInputFragment
import wallet.ui.payment.result.PaymentGasolineFailedFragment
import wallet.ui.payment.result.PaymentResultInfoFragment
import wallet.ui.payment.tips.TipsBSH
import wallet.ui.payment.tips.TipsPaymentResultFragment
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentFragment
import wallet.ui.payment.tips.input.TipsAmountPaymentFragment
import wallet.ui.unpaid_invoices.UnpaidInvoicesFlowActivity

/** The payment jobs run from the payment activity's start, as the wallet starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val purse get() = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)

    @Before
    fun unlock() {
        // A preferences instance made on this application since the rule signed in lacks the number (as in SaimaAccountTest).
        AppPreferences.instance = rule.core.getAppPreferences()
        // As App.initLibs does on a background thread at the app's start: the scanner's steps log to it.
        Screens.activateAnalytics()
    }

    @After
    fun dropDatabase() {
        // The wallet's database outlives each test's application otherwise.
        WalletDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun identified() = rule.identifiedWallet()

    /** Job 6: a catalogue service opened by a wallet not known as identified meets the identification gate. */
    @Test
    fun unidentifiedWalletMeetsTheIdentificationGate() {
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo()
        val activity = Screens.start(PaymentFlowActivity::class.java,
            rule.app.createPaymentIntent { service(Service(id = 17, title = "Mobile operator")) })
        activity.await<IdentificationRequirementFragment>()
        assertTrue(Screens.texts(activity.window.decorView).contains("Mobile operator"))
    }

    /** Job 1: requisite, amount from the e-wallet the server chose, confirmation, result; the money moves. */
    @Test
    fun payACatalogueServiceFromTheWallet() {
        identified()
        // A participant of the bonus programme: paying the operator's number at its partner "Nur" earns 3 % of 70 som.
        rule.services.bonusTermsAccepted.add(rule.subscriber.msisdn)
        val bonuses = listOf(rule.app.getString(R.string.bonus_added), "+2,10")
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { service(17L) })
        activity.await<ServiceRequisiteInputFragment>().view!!.run {
            edits()[0].setText("700123456")
            confirm()
        }
        activity.await<ServiceAmountInputFragment>().view!!.run {
            try { Screens.waitUntil { Screens.texts(this).any { it.contains("E-wallet") } } } catch (e: AssertionError) { throw AssertionError(Screens.texts(this).toString()) }
            edits()[0].setText("70")
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).containsAll(bonuses) }
            Screens.press(buttons(this).first { it.isShown })
        }
        val result = activity.await<PaymentResultInfoFragment>().view!!
        Screens.waitUntil { Screens.texts(result).containsAll(bonuses) }
        // An ordinary payment's result has no second button.
        assertFalse(result.findViewById<View>(R.id.btn_secondary).isShown)
        assertEquals(150_000L - 7_000, purse.balance)
        assertEquals(mapOf("17:700-123-456" to 7_000L), PaymentState.of(rule.server).serviceAccounts)
        // The own number's mobile balance is up by the amount.
        assertEquals(250.5 + 70, rule.subscriber.balance, 0.001)
    }

    /** Job 1: a favourite tapped over a partly typed requisite pays the favourite's requisite, not the two joined. */
    @Test
    fun aFavouriteTappedOverATypedRequisitePaysItsOwn() {
        identified()
        WalletState.of(rule.server).favorite("Mum", 17)
        // The wallet tab stores the favourites that the requisite screen offers.
        Screens.awaitText(walletTab(), "Mum")
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { service(17L) })
        activity.await<ServiceRequisiteInputFragment>().view!!.run {
            edits()[0].setText("700")
            Screens.waitUntil { Screens.clickText("Mum") }
        }
        val amount = activity.await<ServiceAmountInputFragment>()
        assertEquals("700-123-456", ServiceAmountInputFragmentArgs.fromBundle(amount.requireArguments()).paymentInputData.requisite)
    }

    /** Job 16: the balance screen's "Top up with bonuses" pays the mobile debt from the bonuses, which raise the mobile balance. */
    @Test
    fun topUpTheMobileBalanceWithBonuses() {
        identified()
        rule.subscriber.balance = -40.0
        // A participant of the bonus programme, which the account tab shows before the balance screen offers the bonuses.
        rule.services.bonusTermsAccepted.add(rule.subscriber.msisdn)
        // The main screen caches the payment sources (the bonuses among them) that the payment checks the bonuses against.
        val (_, account) = rule.openAccount()
        Screens.waitUntil { account.vb.bonusViewContainer.visibility == View.VISIBLE }
        Screens.waitUntil { account.vb.balanceView.hasOnClickListeners() }
        Screens.press(account.vb.balanceView)
        val balance = rule.next(BalanceInfoActivity::class.java)
        // The bonuses and the mobile debt they cover, which the button prefills.
        Screens.awaitText(balance, "120")
        Screens.waitUntil { Screens.texts(balance.window.decorView).any { it.contains("40,00") } }
        oneSecondLater()
        Screens.press(balance.findViewById<View>(R.id.btn_bonus_replenishment))
        val activity = rule.next(PaymentFlowActivity::class.java)
        activity.await<ServiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            assertTrue(Screens.clickText(activity.getString(R.string.change)))
            // The sheet lists the bonuses last, below the screen's edge: a finger drags its list up to them.
            Screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sources = Screens.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is RecyclerView } as RecyclerView
            repeat(3) { if (Screens.find(sources, "Bonuses") == null) Screens.drag(sources, sources, -150f) }
            Screens.waitUntil { Screens.clickText("Bonuses") }
            Screens.waitUntil { Screens.texts(this).contains("Bonuses") }
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            Screens.press(buttons(this).first { it.isShown })
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(listOf(150_000L, 12_000L - 4_000), listOf(purse.balance, purse.bonus))
        assertEquals(0.0, rule.subscriber.balance, 0.001)
    }

    /** Jobs 9 and 14: the own wallet is topped up from a bank card at the amount the caller gave; the payment waits for the SMS code. */
    @Test
    fun topUpTheOwnWalletFromTheCard() {
        identified()
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { walletReplenishment(50.0) })
        activity.await<ServiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            assertTrue(Screens.clickText(activity.getString(R.string.change)))
            // The sheet's add-card entry opens the card's insertion; the sheet is then opened again.
            Screens.waitUntil { Screens.clickText(activity.getString(R.string.add_credit_card)) }
            assertEquals(BankCardInsertionActivity::class.java.name, Screens.nextStarted()?.component?.className)
            oneSecondLater()
            assertTrue(Screens.clickText(activity.getString(R.string.change)))
            Screens.waitUntil { Screens.clickText("Salary card") }
            Screens.waitUntil { Screens.texts(this).contains("Salary card") }
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            Screens.press(buttons(this).first { it.isShown })
        }
        activity.await<SMSConfirmationFragment>().view!!.run {
            edits()[0].setText(PaymentState.of(rule.server).smsCodes.values.single())
            confirm()
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L + 5_000, purse.balance)
    }

    /** Job 11: a payment opened from the history shows its status and amount. */
    @Test
    fun openAPaymentFromTheHistory() {
        identified()
        val paid = purse.operations.single().get("trans_id").asString
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { transactionId(paid) })
        val result = activity.await<PaymentResultInfoFragment>().view!!
        Screens.waitUntil { Screens.texts(result).contains(activity.getString(R.string.payment_ok)) }
        assertTrue(Screens.texts(result).any { it.startsWith("-50,00") })
    }

    /** Job 11: a paid payment opened from the history is repeated at the amount it was paid. */
    @Test
    fun repeatAPaidPaymentFromTheHistory() {
        payInTheWallet(rule.core.getAppPreferences(), rule.app.createPaymentIntent { service(17L).details("700123456") }, "70")
        val paid = purse.operations.last().get("trans_id").asString
        identified()
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { transactionId(paid) })
        activity.await<PaymentResultInfoFragment>()
        oneSecondLater()
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.repeat)) }
        val amount = activity.await<ServiceAmountInputFragment>()
        assertEquals(70.0, ServiceAmountInputFragmentArgs.fromBundle(amount.requireArguments()).paymentInputData.amountSom, 0.0)
    }

    /** Job 10: a transfer found by its control code, amount and currency is received into the e-wallet. */
    @Test
    fun receiveAMoneyTransfer() {
        identified()
        PaymentState.of(rule.server).transfers["5551234"] = JsonObject().apply {
            addProperty("transferId", "77"); addProperty("transferCode", "5551234"); addProperty("paymentSystemId", 1)
            addProperty("originalAmount", 100.0); addProperty("currency", "USD"); addProperty("amount", 8_700.0)
            addProperty("sender", "John Smith"); addProperty("recipient", "Aibek Testov"); addProperty("sellRate", 87.0)
        }
        val system = MoneyTransferService(id = 1, name = "Transfer system", allowedCurrencies = "USD;RUB;")
        /** The transfer's control code and amount entered on a new payment screen. */
        fun enter() = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { moneyTransferService(system) }).apply {
            await<MoneyTransferRequisiteFragment>().view!!.run {
                edits()[0].setText("5551234")
                confirm()
            }
            await<MoneyTransferAmountFragment>().view!!.run {
                edits()[0].setText("100")
                confirm()
            }
        }
        val activity = enter()
        activity.await<ServiceResultInfoFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).any { it.contains("John Smith") } }
            confirm()
        }
        activity.await<MoneyTransferConfirmFragment>().view!!.run {
            Screens.press(buttons(this).first { it.isShown })
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L + 870_000, purse.balance)

        // Received once: entered again, it is refused.
        val again = enter()
        Screens.waitUntil(again, "the refusal") { ShadowDialog.getLatestDialog()?.let { Screens.texts(it.window!!.decorView) }
            ?.contains(again.getString(R.string.transfer_already_received)) == true }
        assertEquals(150_000L + 870_000, purse.balance)
    }

    /** Job 10: a received transfer opened from its history hands its own state to the details sheet. */
    @Test
    fun aTransfersDetailsCarryItsState() {
        identified()
        val transfer = MoneyTransfersInfo(transferId = "77", transferCode = "5551234", amount = 8_700.0,
            service = MoneyTransferService(id = 1, name = "Transfer system"), state = MoneyTransferState.MONEY_RECEIVED)
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { moneyTransferInfo(transfer) })
        val result = activity.await<PaymentResultInfoFragment>()
        val details = result.view!!.findViewById<View>(R.id.navcard_details)
        Screens.waitUntil { details.hasOnClickListeners() }
        Screens.press(details)
        val sheet = { result.childFragmentManager.findFragmentByTag(PaymentInfoBottomSheet::class.java.canonicalName) }
        Screens.waitUntil { sheet() != null }
        val stateInfo = Parcels.unwrap<MoneyTransferStateInfo>(
            sheet()!!.requireArguments().getParcelable(MoneyTransferStateInfo::class.java.canonicalName))
        assertEquals(MoneyTransferState.MONEY_RECEIVED, stateInfo?.state)
    }

    /** A transfer system handed to the payment screen in a parcel keeps its availability and groups. */
    @Test
    fun aTransferSystemKeepsItsAvailabilityThroughAParcel() {
        val system = MoneyTransferService(id = 1, availabilityGroupId = 2, isAvailable = false, hasMoneyTransferServiceAccessGroup = 3)
        val parcel = Parcel.obtain()
        `MoneyTransferService$$Parcelable`(system).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(system, `MoneyTransferService$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel())
    }

    /** A service's availability kept in a parcel comes back as it was. */
    @Test
    fun aServicesAvailabilityComesBackFromAParcel() {
        val info = ServiceInfo(serviceId = 5, isAvailable = false, availability = 0)
        val parcel = Parcel.obtain()
        `ServiceInfo$$Parcelable`(info).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(info, `ServiceInfo$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel())
    }

    /** Job 15: a service with a commission shows it on the confirmation, and its cell opens the commission sheet. */
    @Test
    fun commissionSheetOnTheConfirmation() {
        identified()
        @Suppress("UNCHECKED_CAST")
        (WalletState.of(rule.server).service(17L) as MutableMap<String, Any>)["commissions"] =
            listOf(mapOf("from" to 0, "fixed" to 5))
        val activity = Screens.start(PaymentFlowActivity::class.java,
            rule.app.createPaymentIntent { service(17L).details("700123456") })
        activity.await<ServiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            edits()[0].setText("70")
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            val cell = findViewById<View>(R.id.cell_commission_details)
            Screens.waitUntil { cell.isShown }
            Screens.press(cell)
        }
        val sheet = { activity.supportFragmentManager.findFragmentByTag(CommissionInfoBottomSheet::class.java.canonicalName)?.view }
        Screens.waitUntil { sheet() != null }
        val texts = Screens.texts(sheet()!!)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.service_commission_title)))
        assertTrue(texts.toString(), texts.any { it.startsWith("5") })
    }

    /** Job 15: the header's sheet of a service with a limited commission closes, not crashes, when the screen is turned. */
    @Test
    fun aLimitedCommissionSheetOpenWhenTheScreenIsTurnedCloses() {
        identified()
        @Suppress("UNCHECKED_CAST")
        (WalletState.of(rule.server).service(17L) as MutableMap<String, Any>)["config"] = listOf("hasLimitedCommission")
        val controller = Robolectric.buildActivity(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { service(17L) }).setup()
        controller.get().await<ServiceRequisiteInputFragment>().view!!.run {
            val more = findViewById<View>(R.id.info_btn)
            Screens.waitUntil { more.isShown }
            Screens.press(more)
        }
        val tag = CommissionInfoFragment::class.java.canonicalName
        Screens.waitUntil { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // Re-created, the sheet has no header value to show.
        val turned = controller.recreate().get()
        Screens.waitUntil { turned.supportFragmentManager.findFragmentByTag(tag) == null }
    }

    /** Jobs 4 and 13: an invoice issued to the user is paid at its amount from the e-wallet; as it takes tips, the payer leaves one. */
    @Test
    fun leaveATipAfterPaying() {
        identified()
        purse.invoices.single().addProperty("invoice_type", "with_tips")
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { invoice("inv1") })
        activity.await<InvoiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            Screens.press(buttons(this).first { it.isShown })
        }
        val result = activity.await<PaymentResultInfoFragment>()
        assertEquals("3", purse.invoices.single().get("status_pay").asString)
        oneSecondLater()
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.btn_leave_tip)) }
        fun tips(): Fragment? = (result.childFragmentManager.findFragmentByTag(TipsBSH::class.java.canonicalName)
            ?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.findFragmentById(R.id.bsh_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment)?.takeIf { it.view != null }
        Screens.waitUntil { tips() is TipsAmountPaymentFragment }
        tips()!!.view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            edits()[0].setText("10")
            oneSecondLater()
            confirm()
        }
        Screens.waitUntil { tips() is TipsConfirmPaymentFragment }
        oneSecondLater()
        tips()!!.view!!.run { Screens.press(buttons(this).first { it.isShown }) }
        Screens.waitUntil { tips() is TipsPaymentResultFragment }
        assertTrue(Screens.texts(tips()!!.view!!).contains(activity.getString(R.string.label_tip_payment_succeed)))
        assertEquals(150_000L - 60_000 - 1_000, purse.balance)
    }

    /** Job 4: a business's invoice to the user is paid from the wallet tab's list of unpaid invoices; the business is paid. */
    @Test
    fun payABusinessInvoiceFromTheUnpaidInvoicesList() {
        identified()
        // The business's app issues it.
        val issue = """{"cmd":"get.invoice","json":{"phoneNumber":"996700765432","user_to":"700123456","amount":"23450","desc":"Delivery"}}"""
        rule.client.newCall(Request.Builder().url("https://127.0.0.1/trusted")
            .post(issue.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val business = WalletState.of(rule.server).purse("996700765432")
        val main = walletTab()
        Screens.waitUntil { main.findViewById<View>(R.id.invoice_indicator_cell).isShown }
        rule.pause()
        Screens.press(main.findViewById(R.id.invoice_indicator_cell))
        val list = rule.next(UnpaidInvoicesFlowActivity::class.java)
        Screens.awaitText(list, "996700765432")
        rule.pause()
        val row = Screens.find(list.window.decorView) { it.id == R.id.ll_root && Screens.texts(it).contains("996700765432") }!!
        Screens.tap(row, list.getString(R.string.pay))
        val activity = rule.next(PaymentFlowActivity::class.java)
        activity.await<InvoiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            Screens.press(buttons(this).first { it.isShown })
        }
        val result = activity.await<PaymentResultInfoFragment>().view!!
        Screens.waitUntil { Screens.texts(result).contains(activity.getString(R.string.payment_ok)) }
        assertEquals(listOf(150_000L - 23_450, 23_450L), listOf(purse.balance, business.balance))
        // One record, the payer's invoice and the business's bill.
        assertEquals("3", business.issued.single().get("status_pay").asString)
    }

    /** Job 7: a credit is repaid in full from the credit balance, with the intent the credit screen starts. */
    @Test
    fun repayACreditFromTheCreditBalance() {
        identified()
        val client = CreditsState.of(rule.server).client(OperatorState.TRY_MSISDN)
        client.balance = 3_000.0
        val credit = client.credits.first { it.isOpen }
        val intent = Intent(rule.app, PaymentFlowActivity::class.java)
            .putExtra("SERVICE_ID", CreditsState.REPAYMENT_SERVICE_ID).putExtra("REQUISITE", credit.id.toString())
            .putExtra("AMOUNT", credit.owed()).putExtra("CREDIT_BALANCE", client.balance)
            .putExtra("ISSUANCE_ID", credit.id).putExtra("IS_REPAYMENT", true).putExtra("IS_AMOUNT_FIXED", true)
        val activity = Screens.start(PaymentFlowActivity::class.java, intent)
        activity.await<CustomServiceAmountInputFragment>().view!!.run { confirm() }
        // The dialog's button shows its label in capitals.
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.label_clearly).uppercase()) }
        Screens.waitUntil { activity.isFinishing }
        assertEquals("CLOSED", credit.status)
        assertEquals(3_000.0 - 2_240.0, client.balance, 0.001)
    }

    /** Job 8: the payment card is topped up from the e-wallet, with the intent the card screen starts. */
    @Test
    fun topUpThePaymentCardFromTheWallet() {
        identified()
        val card = CardsState.of(rule.server).issue(OperatorState.TRY_MSISDN, "ELCART").apply { state = "OPEN" }
        val source = PaymentSource(paymentSourceName = "E-wallet", paymentSourceBalance = purse.balance,
            paymentSourceId = "1", paymentSourceState = PaymentSourceState(status = PaymentSourceStatus.ACTIVE))
        val intent = Intent(rule.app, PaymentFlowActivity::class.java)
            .putExtra("REQUISITE", "").putExtra("SERVICE_ID", CardsState.TOP_UP_SERVICE_ID).putExtra("CARD_UUID", card.uuid)
            .putExtra("CUSTOM_PAYMENT_SOURCE", source as Serializable).putExtra("ELCART_TOP_UP", true)
        val activity = Screens.start(PaymentFlowActivity::class.java, intent)
        activity.await<CustomServiceAmountInputFragment>().view!!.run {
            edits()[0].setText("100")
            confirm()
        }
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.label_card_top_up)) }
        Screens.waitUntil { card.balance == 100.0 }
        assertEquals(150_000L - 10_000, purse.balance)
    }

    /** Job 3: the tax calculator computes the tax from the fields, which then becomes the fixed amount to pay. */
    @Test
    fun calculateATaxAndGoOnToPayIt() {
        identified()
        @Suppress("UNCHECKED_CAST")
        (WalletState.of(rule.server).service(31L) as MutableMap<String, Any>).putAll(mapOf(
            "hasCalculatorTax" to true, "taxRate" to 10,
            "taxFields" to listOf(mapOf("code" to "income", "fieldType" to "FLOAT", "name" to "Income", "priority" to 1))))
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { service(31L) })
        activity.await<TaxCalculatorFragment>().view!!.run {
            Screens.waitUntil { edits().isNotEmpty() }
            edits()[0].setText("1500")
            confirm()
            Screens.waitUntil { Screens.texts(this).contains(activity.getString(R.string.label_tax_sum, 150.0)) }
            oneSecondLater()
            confirm()
        }
        val requisite = activity.await<ServiceRequisiteInputFragment>()
        assertEquals(150.0, ServiceRequisiteInputFragmentArgs.fromBundle(requisite.requireArguments()).paymentInputData.amountSom, 0.0)
    }

    /** Job 1: a requisite of more fields than the screen shows: a value typed in a field, then scrolled off, still goes on. */
    @Test
    fun fieldsScrolledOffKeepTheirValues() {
        identified()
        @Suppress("UNCHECKED_CAST")
        (WalletState.of(rule.server).service(31L) as MutableMap<String, Any>).apply {
            // The fields' JSON is the requisite the server checks, against no account pattern.
            remove("fields")
            putAll(mapOf("paymentType" to "REQUISITES", "requisiteFields" to (1..20).map {
                mapOf("code" to "f$it", "fieldType" to "STRING", "name" to "Field $it", "priority" to it) }))
        }
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { service(31L) })
        activity.await<AdditionalFieldsInputFragment>().view!!.run {
            // The list shows a screenful of fields; scrolling to the next recycles the holders of those gone by.
            Screens.waitUntil { findViewById<RecyclerView>(R.id.rv_fields) != null }
            val list = findViewById<RecyclerView>(R.id.rv_fields)
            for (i in 0 until 20) {
                list.scrollToPosition(i)
                Screens.waitUntil { list.findViewHolderForAdapterPosition(i) != null }
                list.findViewHolderForAdapterPosition(i)!!.itemView.edits()[0].setText("${i + 1}")
            }
            confirm()
        }
        val amount = activity.await<ServiceAmountInputFragment>()
        val fields = JSONObject(ServiceAmountInputFragmentArgs.fromBundle(amount.requireArguments()).paymentInputData.userFields)
        assertEquals((1..20).map { "$it" }, (1..20).map { fields.optString("f$it") })
    }

    /** Job 12: a business wallet opens an unpaid invoice it issued and cancels it after confirming. */
    @Test
    fun businessWalletCancelsAnIssuedInvoice() {
        rule.identifiedWallet(WalletAccountType.BUSINESS)
        val invoice = purse.invoices.single().apply { addProperty("invoice_type", "entrepreneur") }
        purse.operations.add(invoice)
        val activity = Screens.start(PaymentFlowActivity::class.java,
            rule.app.createPaymentIntent { transactionId(invoice.get("trans_id").asString) })
        activity.await<PaymentResultInfoFragment>()
        oneSecondLater()
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.cancel_invoice)) }
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.label_yes).uppercase()) }
        Screens.waitUntil { invoice.get("status_pay").asString == "2" }
    }

    /** Job 11: a business wallet's bills card lists the invoice it issued, in progress until its customer pays it. */
    @Test
    fun businessWalletsBillsAreTheInvoicesItIssued() {
        rule.identifiedWallet(WalletAccountType.BUSINESS)
        purse.business = true
        val main = walletTab()
        // The tab knows the wallet as a business one once it offers invoicing.
        Screens.waitUntil { main.findViewById<View>(R.id.invoicing).isShown }
        rule.pause()
        Screens.press(main.findViewById(R.id.invoicing))
        val qr = rule.next(InvoiceQrActivity::class.java)
        rule.pause()
        Screens.press(qr.findViewById(R.id.btn_invoice))
        val invoicing = rule.next(InvoiceActivity::class.java)
        invoicing.findViewById<BaseInputView>(R.id.inp_requisite).setText("700987654")
        invoicing.findViewById<BaseInputView>(R.id.inp_amount).setText("120")
        rule.pause()
        Screens.press(invoicing.findViewById(R.id.invoice_btn))
        val customer = WalletState.of(rule.server).purse("996700987654")
        Screens.waitUntil { customer.invoices.isNotEmpty() }
        Screens.press(main.findViewById<View>(R.id.history_container).findViewById(com.fendatro.chili2.R.id.tv_action))
        val history = rule.next(WalletDetailingActivity::class.java)
        Screens.waitUntil(history, "the bills' card") { history.findViewById<View>(R.id.ctv_bills)?.isShown == true }
        Screens.press(history.findViewById(R.id.ctv_bills))
        Screens.awaitText(history, history.getString(R.string.label_invoice), "+996 700 987 654")
        fun open(): View {
            rule.pause()
            Screens.tap(history, "+996 700 987 654")
            return rule.next(PaymentFlowActivity::class.java).await<PaymentResultInfoFragment>().view!!
        }
        val unpaid = open()
        Screens.waitUntil { Screens.texts(unpaid).containsAll(listOf(history.getString(R.string.request_in_progress), history.getString(R.string.cancel_invoice))) }
        // The customer pays it: the issuer sees the same invoice paid.
        customer.invoices.single().addProperty("status_pay", "3")
        val paid = open()
        Screens.waitUntil { Screens.texts(paid).containsAll(listOf(history.getString(R.string.payment_ok), history.getString(R.string.refund))) }
        // Its refund returns the amount to the customer.
        oneSecondLater()
        Screens.waitUntil { Screens.clickText(history.getString(R.string.refund)) }
        Screens.waitUntil { Screens.clickText(history.getString(R.string.label_yes).uppercase()) }
        Screens.waitUntil { customer.balance == 12_000L }
    }

    /** Job 2: in a smart category the service is found from the requisite, and the payment goes on to its amount. */
    @Test
    fun smartCategoryFindsTheServiceFromTheRequisite() {
        identified()
        val category = ServiceCategory(id = 1, title = "Mobile operators", smartCategoryConfig = SmartCategoryConfig(mask = "*"))
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { category(category) })
        activity.await<SmartRequisiteInputFragment>().view!!.run {
            edits()[0].setText("700123456")
            confirm()
        }
        val amount = activity.await<ServiceAmountInputFragment>()
        assertEquals(17L, ServiceAmountInputFragmentArgs.fromBundle(amount.requireArguments()).paymentInputData.service?.id)
    }

    /** Job 5: fuel at a station's pump, paid from the e-wallet with the transaction the scanner makes; the fuelling progress opens. */
    @Test
    fun payForFuelAtAPetrolStation() {
        identified()
        val pump = PetroleumTransactionInfo(serviceId = "9001", requisite = "Fuel station/1", station = "Fuel station", pump = "1",
            nozzle = "1", product = "AI-92", price = 62.5, msisdn = OperatorState.TRY_MSISDN)
        val activity = Screens.start(PaymentFlowActivity::class.java,
            rule.app.createPaymentIntent { transaction(TransactionInfo(petroleumTransaction = pump)) })
        activity.await<InvoiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            edits()[0].setText("125")
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            Screens.press(buttons(this).first { it.isShown })
        }
        val result = activity.await<PaymentResultInfoFragment>()
        fun progress() = result.childFragmentManager.findFragmentByTag(PetroleumProgressFragment::class.java.canonicalName)?.view
        Screens.waitUntil { progress() != null }
        assertEquals(150_000L - 12_500, purse.balance)
        Screens.waitUntil { Screens.texts(progress()!!).contains(activity.getString(R.string.gasoline_finished)) }
        assertTrue(progress()!!.findViewById<View>(R.id.amount).height > 1)
    }

    /** Job 5: the scanner opens the failure screen when the station refused the code; a retry that passes goes on to the amount. */
    @Test
    fun fuelPaymentRetriedAfterTheStationRefused() {
        identified()
        val refused = PetroleumErrorInfo("""{"station":"Fuel station","pump":"1","nozzle":"1","serviceId":"9001"}""", "The pump is busy")
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { addPetroleumExtra(refused) })
        activity.await<PaymentGasolineFailedFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("The pump is busy") }
            oneSecondLater()
            Screens.press(findViewById<View>(R.id.btn_retry))
        }
        val amount = activity.await<InvoiceAmountInputFragment>()
        assertEquals("AI-92", InvoiceAmountInputFragmentArgs.fromBundle(amount.requireArguments()).transactionInfo.petroleumTransaction?.product)
    }

    /** Job 5: a petrol station's code, as the scanner hands it on, leads to the fuel payment at its pump. */
    @Test
    fun aScannedPetrolStationCodeStartsTheFuelPayment() {
        identified()
        val code = """{"station":"Fuel station","pump":"1","nozzle":"1","serviceId":"9001"}"""
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { invoicePaymentQr(code) })
        val amount = activity.await<InvoiceAmountInputFragment>()
        assertEquals("AI-92", InvoiceAmountInputFragmentArgs.fromBundle(amount.requireArguments()).transactionInfo.petroleumTransaction?.product)
    }

    /** A button takes one click a second, by the wall clock (the app's own views) or the looper's (the design library's). */
    private fun oneSecondLater() {
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun View.edits(): List<EditText> = all(this).filterIsInstance<EditText>().filter { it.isShown }

    private fun View.confirm() {
        val button = findViewById<View>(R.id.btn_confirm)
        Screens.waitUntil { button.isEnabled }
        Screens.press(buttons(button).first())
    }

    private fun buttons(view: View) = all(view).filterIsInstance<Button>()

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun PaymentFlowActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navhost_container_payment)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> PaymentFlowActivity.await(): T {
        try {
            Screens.waitUntil { shown() is T && shown()!!.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("${T::class.simpleName} not shown, but ${shown()} with ${shown()?.view?.let { Screens.texts(it) }}")
        }
        return shown() as T
    }
}
