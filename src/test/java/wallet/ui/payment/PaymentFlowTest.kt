package wallet.ui.payment

import androidx.fragment.app.Fragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.wallet.model.WalletIdentificationInfo
import wallet.model.Service
import wallet.ui.payment.requisite_input.ident_requirement.IdentificationRequirementFragment

/** The payment jobs run from the payment activity's start, as the wallet starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {

    @get:Rule
    val rule = ServicesServerRule()

    /** Job 6: a catalogue service opened by a wallet not known as identified meets the identification gate. */
    @Test
    fun unidentifiedWalletMeetsTheIdentificationGate() {
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo()
        val activity = Screens.start(PaymentFlowActivity::class.java,
            rule.app.createPaymentIntent { service(Service(id = 17, title = "Mobile operator")) })
        activity.await<IdentificationRequirementFragment>()
        assertTrue(Screens.texts(activity.window.decorView).contains("Mobile operator"))
    }

    private fun PaymentFlowActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navhost_container_payment)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> PaymentFlowActivity.await(): T {
        Screens.waitUntil { shown() is T && shown()!!.view != null }
        return shown() as T
    }
}
