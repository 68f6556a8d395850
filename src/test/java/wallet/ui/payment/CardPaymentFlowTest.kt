package wallet.ui.payment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceState
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceStatus
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.prefs.AppPreferences
import stubserver.CardsState
import stubserver.OperatorState
import stubserver.WalletState
import wallet.local_storage.db.WalletDatabase
import wallet.ui.payment.amount_input.custom_service.CustomServiceAmountInputFragment

/**
 * The payment card's top-up, started as the card screen starts it, against the stand-in server. In a class of its own:
 * run after PaymentFlowTest's credit repayment in one JVM, the card server's call fails (state left behind, not found yet).
 */
@RunWith(RobolectricTestRunner::class)
class CardPaymentFlowTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val purse get() = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)

    @Before
    fun unlock() {
        AppPreferences.instance = rule.core.getAppPreferences()
        YandexMetrica.activate(rule.app, YandexMetricaConfig.newConfigBuilder(rule.app.getString(R.string.app_metrica_api_key)).build())
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
            setData(WalletAccountType.IDENTIFIED, WalletAccountType.IDENTIFIED, WalletAccountStatus.IDENTIFIED)
        }
    }

    @After
    fun dropDatabase() {
        WalletDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Job 8: the payment card is topped up from the e-wallet, with the intent the card screen starts. */
    @Test
    fun topUpThePaymentCardFromTheWallet() {
        val card = CardsState.of(rule.server).issue(OperatorState.TRY_MSISDN, "ELCART").apply { state = "OPEN" }
        val source = PaymentSource(paymentSourceName = "E-wallet", paymentSourceBalance = purse.balance,
            paymentSourceId = "1", paymentSourceState = PaymentSourceState(status = PaymentSourceStatus.ACTIVE))
        val intent = Intent(rule.app, PaymentFlowActivity::class.java)
            .putExtra("REQUISITE", "").putExtra("SERVICE_ID", CardsState.TOP_UP_SERVICE_ID).putExtra("CARD_UUID", card.uuid)
            .putExtra("CUSTOM_PAYMENT_SOURCE", source as Serializable).putExtra("ELCART_TOP_UP", true)
        val activity = Screens.start(PaymentFlowActivity::class.java, intent)
        Screens.waitUntil { activity.shown() is CustomServiceAmountInputFragment && activity.shown()!!.view != null }
        activity.shown()!!.view!!.run {
            edits()[0].setText("100")
            confirm()
        }
        Screens.waitUntil { Screens.clickText(activity.getString(R.string.label_card_top_up)) }
        Screens.waitUntil { card.balance == 100.0 }
        assertEquals(150_000L - 10_000, purse.balance)
    }

    private fun PaymentFlowActivity.shown() =
        supportFragmentManager.findFragmentById(R.id.navhost_container_payment)?.childFragmentManager?.primaryNavigationFragment

    private fun View.edits(): List<EditText> = all(this).filterIsInstance<EditText>().filter { it.isShown }

    private fun View.confirm() {
        val button = findViewById<View>(R.id.btn_confirm)
        Screens.waitUntil { button.isEnabled }
        all(button).filterIsInstance<Button>().first().performClick()
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
