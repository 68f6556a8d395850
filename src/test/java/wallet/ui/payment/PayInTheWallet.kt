package wallet.ui.payment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import kg.o.nurtelecom.wallet.R
import launch.Screens
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.prefs.AppPreferences
import wallet.local_storage.db.WalletDatabase
import wallet.ui.payment.confirmation.pams.ConfirmPamsPaymentFragment
import wallet.ui.payment.result.PaymentResultInfoFragment

/**
 * Goes on with a payment that another part handed to the wallet (its Intent), as an identified
 * wallet: the amount screen (the amount typed when given, else the one handed over), the
 * confirmation, and the payment result, which it returns.
 */
internal fun payInTheWallet(prefs: AppPreferences, handedOver: Intent, amount: String? = null): PaymentResultInfoFragment {
    // The preferences may outlive the test: the wallet is identified only for this payment.
    val identification = prefs.walletIdentificationInfo
    prefs.walletIdentificationInfo = WalletIdentificationInfo().apply {
        setData(WalletAccountType.IDENTIFIED, WalletAccountType.IDENTIFIED, WalletAccountStatus.IDENTIFIED)
    }
    // The wallet's database outlives each test's application otherwise.
    WalletDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    val activity = Screens.start(PaymentFlowActivity::class.java, Intent(handedOver).setClass(Screens.app, PaymentFlowActivity::class.java))
    fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navhost_container_payment)?.childFragmentManager?.primaryNavigationFragment
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
    fun await(what: String, done: (Fragment?) -> Boolean): View {
        try {
            Screens.waitUntil { done(shown()) && shown()!!.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("$what not shown, but ${shown()} with ${shown()?.view?.let { Screens.texts(it) }}")
        }
        return shown()!!.requireView()
    }
    await("the amount") { it != null && it !is PaymentNavigatorFragment && it !is ConfirmPamsPaymentFragment }.run {
        try {
            Screens.waitUntil { Screens.texts(this).any { it.contains("E-wallet") } }
        } catch (e: AssertionError) {
            throw AssertionError("no e-wallet on ${shown()}: ${Screens.texts(this)}")
        }
        if (amount != null) all(this).filterIsInstance<EditText>().first { it.isShown }.setText(amount)
        val button = findViewById<View>(R.id.btn_confirm)
        Screens.waitUntil { button.isEnabled }
        Screens.press(all(button).filterIsInstance<Button>().first())
    }
    await("the confirmation") { it is ConfirmPamsPaymentFragment }.run {
        Screens.press(all(this).filterIsInstance<Button>().first { it.isShown })
    }
    await("the result") { it is PaymentResultInfoFragment }
    prefs.walletIdentificationInfo = identification
    return shown() as PaymentResultInfoFragment
}
