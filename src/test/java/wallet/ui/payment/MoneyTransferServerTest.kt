package wallet.ui.payment

import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import core.App
import core.utils.AppSchedulerProvider
import io.reactivex.Observable
import javax.inject.Provider
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideMoneyTransfersApi$network_api_productReleaseFactory` as TransfersApiFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideMoneyTransfersOkHttpClient$network_api_productReleaseFactory` as TransfersClientFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideRetrofitMoneyTransfers$network_api_productReleaseFactory` as TransfersRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.extension.encrypt
import storage.prefs.AppPreferences
import stubserver.OperatorState
import stubserver.PaymentState
import stubserver.StubServer
import stubserver.WalletState
import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase
import wallet.local_storage.db.WalletDatabase
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.repository.MoneyTransfersRepository
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM_Factory

/**
 * Receiving an international money transfer by its control code (job 10) against the stand-in
 * transfer server: the code is found, and the confirmation credits the e-wallet once.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferServerTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun start() {
        server = StubServer().start()
        StubServer.trustInThisJvm()
        app.coreComponent.getAppPreferences().host = "127.0.0.1".encrypt()
        app.coreComponent.getAppPreferences().phone = OperatorState.TRY_MSISDN
        // As the stand-in server tests of the other parts: new preference instances read the host too.
        AppPreferences(app).host = "127.0.0.1".encrypt()
        AppPreferences.instance = app.coreComponent.getAppPreferences()
        PaymentState.of(server).transfers["5551234"] = JsonObject().apply {
            addProperty("transferId", "77"); addProperty("transferCode", "5551234"); addProperty("paymentSystemId", 1)
            addProperty("originalAmount", 100.0); addProperty("currency", "USD"); addProperty("amount", 8_700.0)
            addProperty("sender", "John Smith")
        }
    }

    @After
    fun stop() = server.stop()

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

        val info = repo.checkMoneyTransfersRequisite(requisite).await()
        assertEquals("John Smith", info.sender)
        val confirm = MoneyTransferConfirmVM_Factory.create(Provider { repo }, Provider { MoneyTransferPaidViaDetailUseCase() },
            Provider { MoneyTransferReceiverDetailUseCase(core.getResources()) }, Provider { core.getServerErrorHandler() },
            Provider { core.getResources() }, Provider { core.getAppPreferences() }).get()
        confirm.bind(info)
        confirm.bindRequisite(requisite)
        confirm.onConfirmClick()
        assertTrue(confirm.awaitEvent() is PaymentEvent.PaymentConfirmed)
        assertEquals(before + 870_000, purse.balance)

        confirm.onConfirmClick()
        assertTrue(confirm.awaitEvent() is Event.Notification)
        assertEquals(before + 870_000, purse.balance)
    }

    private fun <T> Observable<T>.await(): T {
        val observer = test()
        val deadline = System.currentTimeMillis() + 20_000
        while (observer.values().isEmpty() && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        observer.assertNoErrors()
        return observer.values().first()
    }

    private fun core.base.BaseVM<Event>.awaitEvent(): Event? {
        event.value = null
        val deadline = System.currentTimeMillis() + 20_000
        while ((event.value == null || isLoadingNow()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return event.value
    }
}
