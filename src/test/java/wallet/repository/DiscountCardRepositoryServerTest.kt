package wallet.repository

import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideDiscountCardApi$network_api_productReleaseFactory` as DiscountCardApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory` as ClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory` as RetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.WalletState
import wallet.local_storage.db.WalletDatabase

/** Discount cards (job 6) as the wallet's DI joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiscountCardRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun cardsAreAddedListedEditedAndDeletedOnTheServer() {
        val core = rule.core
        val module = MoyOWebservice()
        val client = ClientFactory.`provideOkHttpClientAuthenticatedWithConverter$network_api_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
        val retrofit = RetrofitFactory.`provideRetrofitLKMediaTrusted$network_api_productRelease`(module, client, rule.app)
        val repository = DiscountCardRepository(
            DiscountCardApiFactory.`provideDiscountCardApi$network_api_productRelease`(module, retrofit),
            core.getAppPreferences(), core.getAppSchedulerProvider(), WalletDatabase.getInstance(rule.app))
        val cards = WalletState.of(rule.server).discountCards(OperatorState.TRY_MSISDN)

        val card = DiscountCard(code = "4600123456789", barcodeType = "EAN_13", title = "Groceries",
            provider = DiscountCardProvider(id = 1))
        repository.createCard(card).await(rule).assertValue(true)
        val listed = repository.fetchDiscountCardsFromNetwork().await(rule).values().single().single()
        assertEquals("Grocery chain", listed.provider?.title)

        listed.title = "Corner shop"
        repository.updateCard(listed).await(rule).assertValue(true)
        assertEquals("Corner shop", cards.getValue(card.code)["title"].asString)
        assertEquals("Corner shop", repository.fetchCashedCards().single().title)

        repository.removeDiscountCard(listed).await(rule).assertNoErrors()
        assertTrue(cards.isEmpty())
        assertTrue(repository.fetchCashedCards().isEmpty())
    }
}
