package wallet.repository

import core.local_storage.CardPreferences
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideAccountApi$network_api_productReleaseFactory` as AccountApiFactory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.wallet.model.PaymentType
import storage.repo.BalanceSourceRepo
import stubserver.OperatorState
import stubserver.WalletState
import wallet.network.api.BankCardApi

/** Bank cards (job 5) as the wallet's DI joins them, against the stand-in wallet server. */
@RunWith(RobolectricTestRunner::class)
class BankCardRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun cardsAreListedRenamedAndDeletedOnTheServer() {
        val core = rule.core
        val retrofit = rule.walletRetrofit()
        val balances = BalanceSourceRepo(core.getAppDatabase(), core.getWalletPreference())
        val accountApi = AccountApiFactory.`provideAccountApi$network_api_productRelease`(WalletWebservice(), retrofit)
        val repository = BankCardRepository_Factory.newInstance(
            // As WalletApiService.provideCreditCardApi makes it from the wallet's Retrofit.
            retrofit.create(BankCardApi::class.java),
            balances, core.getAppPreferences(), CardPreferences(rule.app), core.getAppSchedulerProvider())

        val cached = accountApi.fetchAllBalances().map { balances.cacheAllBalances(it) }.await(rule).values().single()
        val card = cached.single { it.type == PaymentType.BANK_CARD }.cardInfo!!
        val purse = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)

        card.name = "Travel"
        repository.updateBankCards(listOf(card)).await(rule).assertValue(true)
        assertEquals("Travel", purse.cards[card.id]!!.get("card_name").asString)

        repository.removeBankCard(card).await(rule).assertNoErrors()
        assertFalse(purse.cards.containsKey(card.id))
        assertFalse(balances.cachedBalancesList.any { it.cardInfo == card })
    }
}
