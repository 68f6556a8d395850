package wallet.ui.payment

import javax.inject.Provider
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory` as WalletRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory` as WalletClientFactory
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.PaymentState
import wallet.interactors.payment.TransactionPaidViaDetailUseCase
import wallet.interactors.payment.TransactionReceiverDetailUseCase
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.model.Service
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvidePaymentsApi$wallet_productReleaseFactory` as PaymentsApiFactory
import wallet.repository.PaymentRepo
import wallet.repository.awaitEvent
import wallet.repository.value
import wallet.repository.PaymentRepo_Factory
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_Factory
import wallet.ui.payment.confirmation.sms.SMSConfirmationVM_Factory

/**
 * Paying a catalogue service (job 1) against the stand-in wallet server: the invoice and its
 * transaction are made as the amount screen makes them, and the confirmation screens' view models
 * pay it from a card with the SMS code.
 */
@RunWith(RobolectricTestRunner::class)
class ServicePaymentServerTest {

    @get:Rule
    val rule = ServicesServerRule()
    private val server get() = rule.server
    private lateinit var repo: PaymentRepo
    private val app get() = rule.app
    private val mobile = Service(id = 17, title = "Mobile operator")

    @Before
    fun start() {
        val core = rule.core
        val module = WalletWebservice()
        val client = WalletClientFactory.`provideWalletOkHttpClient$network_api_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler(), core.getAnalyticsSender())
        val retrofit = WalletRetrofitFactory.`provideRetrofitWallet$network_api_productRelease`(module, client, core.getWalletPreference())
        repo = PaymentRepo_Factory.newInstance(
            PaymentsApiFactory.`providePaymentsApi$wallet_productRelease`(WalletApiService(), retrofit),
            core.getAppSchedulerProvider(), core.getGson())
    }

    @Test
    fun cardPaymentWaitsForTheSmsCode() {
        val transaction = repo.createTransaction("700-123-456", "", mobile, listOf(PaymentMethod(7_000, "11:c1"))).value(rule)
        val confirm = PamsPaymentConfirmVM_Factory.create(errors, resources, prefs, Provider { repo }, paidVia, receiver).get()
        confirm.bind(transaction)
        confirm.onConfirmClick()
        assertTrue(confirm.awaitEvent(rule) is PaymentEvent.ShowSmsConfirmationScreen)

        val sms = SMSConfirmationVM_Factory.create(errors, resources, prefs, Provider { repo }, paidVia, receiver).get()
        sms.bind(transaction)
        sms.confirmPaymentBySmsCode(if (code(transaction) == "0000") "0001" else "0000")
        assertTrue(sms.awaitEvent(rule) is PaymentEvent.SmsConfirmationFailed)
        sms.confirmPaymentBySmsCode(code(transaction))
        assertEquals(PaymentStatus.PAID, ((sms.awaitEvent(rule) as PaymentEvent.PaymentConfirmed).transactionInfo as TransactionInfo).status)
    }

    private fun code(transaction: TransactionInfo) = PaymentState.of(server).smsCodes[transaction.transId]!!

    // The confirmation view models' providers, as the wallet's component gives them.
    private val errors get() = Provider { app.coreComponent.getServerErrorHandler() }
    private val resources get() = Provider { app.coreComponent.getResources() }
    private val prefs get() = Provider { app.coreComponent.getAppPreferences() }
    private val paidVia get() = Provider { TransactionPaidViaDetailUseCase(app) }
    private val receiver get() = Provider { TransactionReceiverDetailUseCase() }
}
