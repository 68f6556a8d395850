package wallet.ui.payment

import androidx.room.Room
import com.google.gson.JsonObject
import core.utils.AppSchedulerProvider
import javax.inject.Provider
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory` as TransfersApiFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory` as TransfersClientFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideRetrofitMoneyTransfers$network_api_productReleaseFactory` as TransfersRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.PaymentState
import stubserver.WalletState
import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase
import wallet.local_storage.db.WalletDatabase
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.repository.MoneyTransfersRepository
import wallet.repository.awaitEvent
import wallet.repository.value
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM_Factory

/**
 * Receiving an international money transfer by its control code (job 10) against the stand-in
 * transfer server: the code is found, and the confirmation credits the e-wallet once.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferServerTest {

    @get:Rule
    val rule = ServicesServerRule()
    private val server get() = rule.server
    private val app get() = rule.app

    @Before
    fun start() {
        PaymentState.of(server).transfers["5551234"] = JsonObject().apply {
            addProperty("transferId", "77"); addProperty("transferCode", "5551234"); addProperty("paymentSystemId", 1)
            addProperty("originalAmount", 100.0); addProperty("currency", "USD"); addProperty("amount", 8_700.0)
            addProperty("sender", "John Smith")
        }
    }

    @Test
    fun transferIsReceivedIntoTheWalletOnce() {
        val core = app.coreComponent
        val module = WalletWebservice()
        val client = TransfersClientFactory.`provideMoneyTransfersOkHttpClient$network_api_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
        val retrofit = TransfersRetrofitFactory.`provideRetrofitMoneyTransfers$network_api_productRelease`(module, client, app)
        val db = Room.inMemoryDatabaseBuilder(app, WalletDatabase::class.java).allowMainThreadQueries().build()
        val repo = MoneyTransfersRepository(
            TransfersApiFactory.`provideMoneyTransfersApi$network_api_productRelease`(module, retrofit), db, AppSchedulerProvider())
        val requisite = MoneyTransfersRequisite("5551234", 1, 100.0, "USD", OperatorState.TRY_MSISDN)
        val purse = WalletState.of(server).purse(OperatorState.TRY_MSISDN)
        val before = purse.balance

        val info = repo.checkMoneyTransfersRequisite(requisite).value(rule)
        assertEquals("John Smith", info.sender)
        val confirm = MoneyTransferConfirmVM_Factory.create(Provider { repo }, Provider { MoneyTransferPaidViaDetailUseCase() },
            Provider { MoneyTransferReceiverDetailUseCase(core.getResources()) }, Provider { core.getServerErrorHandler() },
            Provider { core.getResources() }, Provider { core.getAppPreferences() }).get()
        confirm.bind(info)
        confirm.bindRequisite(requisite)
        confirm.onConfirmClick()
        assertTrue(confirm.awaitEvent(rule) is PaymentEvent.PaymentConfirmed)
        assertEquals(before + 870_000, purse.balance)

        confirm.onConfirmClick()
        assertTrue(confirm.awaitEvent(rule) is Event.Notification)
        assertEquals(before + 870_000, purse.balance)
    }
}
