package wallet.ui.payment

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import launch.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.prefs.AppPreferences
import stubserver.OperatorState
import stubserver.PaymentState
import stubserver.WalletState
import wallet.local_storage.db.WalletDatabase
import wallet.model.Service
import wallet.ui.payment.amount_input.invoice.InvoiceAmountInputFragment
import wallet.ui.payment.amount_input.service.ServiceAmountInputFragment
import wallet.ui.payment.confirmation.detailedInfo.ServiceResultInfoFragment
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment
import wallet.ui.payment.confirmation.sms.SMSConfirmationFragment
import wallet.ui.payment.money_transfer.confirmation.MoneyTransferConfirmFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferAmountFragment
import wallet.ui.payment.money_transfer.input.MoneyTransferRequisiteFragment
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment
import wallet.ui.payment.result.PaymentResultInfoFragment

/** The payment jobs run from the payment activity's start, as the wallet starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val purse get() = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)

    @Before
    fun unlock() {
        rule.app.securityManager.resetLockState()
        // A preferences instance made on this application since the rule signed in lacks the number (as in SaimaAccountTest).
        AppPreferences.instance = rule.core.getAppPreferences()
        // As App.initLibs does on a background thread at the app's start: the scanner's steps log to it.
        YandexMetrica.activate(rule.app, YandexMetricaConfig.newConfigBuilder(rule.app.getString(R.string.app_metrica_api_key)).build())
    }

    @After
    fun dropDatabase() {
        // The wallet's database outlives each test's application otherwise.
        WalletDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun identified() {
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
            setData(WalletAccountType.IDENTIFIED, WalletAccountType.IDENTIFIED, WalletAccountStatus.IDENTIFIED)
        }
    }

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
            buttons(this).first { it.isShown }.performClick()
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L - 7_000, purse.balance)
        assertEquals(mapOf("17:700-123-456" to 7_000L), PaymentState.of(rule.server).serviceAccounts)
    }

    /** Jobs 1 and 14: the payer changes the source to a bank card, and the payment waits for the SMS code. */
    @Test
    fun payFromACardWithTheSmsCode() {
        identified()
        val activity = Screens.start(PaymentFlowActivity::class.java,
            rule.app.createPaymentIntent { service(17L).details("700123456") })
        activity.await<ServiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            assertTrue(Screens.clickText(activity.getString(R.string.change)))
            Screens.waitUntil { Screens.clickText("Salary card") }
            Screens.waitUntil { Screens.texts(this).contains("Salary card") }
            edits()[0].setText("70")
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            buttons(this).first { it.isShown }.performClick()
        }
        activity.await<SMSConfirmationFragment>().view!!.run {
            val transaction = PaymentState.of(rule.server).smsCodes.keys.single()
            edits()[0].setText(PaymentState.of(rule.server).smsCodes[transaction])
            confirm()
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L, purse.balance)
        assertEquals(mapOf("17:700123456" to 7_000L), PaymentState.of(rule.server).serviceAccounts)
    }

    /** Job 9: the own wallet is topped up from the card at the amount the caller gave. */
    @Test
    fun topUpTheOwnWalletFromTheCard() {
        identified()
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { walletReplenishment(50.0) })
        activity.await<ServiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            assertTrue(Screens.clickText(activity.getString(R.string.change)))
            Screens.waitUntil { Screens.clickText("Salary card") }
            Screens.waitUntil { Screens.texts(this).contains("Salary card") }
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            buttons(this).first { it.isShown }.performClick()
        }
        activity.await<SMSConfirmationFragment>().view!!.run {
            edits()[0].setText(PaymentState.of(rule.server).smsCodes.values.single())
            confirm()
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L + 5_000, purse.balance)
    }

    /** Job 4: an invoice issued to the user is paid at its amount from the e-wallet. */
    @Test
    fun payAnIssuedInvoice() {
        identified()
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { invoice("inv1") })
        activity.await<InvoiceAmountInputFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).contains("E-wallet") }
            confirm()
        }
        activity.await<ConfirmPamsPaymentFragment>().view!!.run {
            buttons(this).first { it.isShown }.performClick()
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L - 60_000, purse.balance)
        assertEquals("3", purse.invoices.single().get("status_pay").asString)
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
        val activity = Screens.start(PaymentFlowActivity::class.java, rule.app.createPaymentIntent { moneyTransferService(system) })
        activity.await<MoneyTransferRequisiteFragment>().view!!.run {
            edits()[0].setText("5551234")
            confirm()
        }
        activity.await<MoneyTransferAmountFragment>().view!!.run {
            edits()[0].setText("100")
            confirm()
        }
        activity.await<ServiceResultInfoFragment>().view!!.run {
            Screens.waitUntil { Screens.texts(this).any { it.contains("John Smith") } }
            confirm()
        }
        activity.await<MoneyTransferConfirmFragment>().view!!.run {
            buttons(this).first { it.isShown }.performClick()
        }
        activity.await<PaymentResultInfoFragment>()
        assertEquals(150_000L + 870_000, purse.balance)
    }

    private fun View.edits(): List<EditText> = all(this).filterIsInstance<EditText>().filter { it.isShown }

    private fun View.confirm() {
        val button = findViewById<View>(R.id.btn_confirm)
        Screens.waitUntil { button.isEnabled }
        buttons(button).first().performClick()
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
