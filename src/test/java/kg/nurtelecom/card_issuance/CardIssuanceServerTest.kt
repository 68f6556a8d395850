package kg.nurtelecom.card_issuance

import core.base.BaseVM_MembersInjector
import core.local_storage.CardPreferences
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository_Factory
import kg.nurtelecom.card_issuance.network.CardIssuanceWebService
import kg.nurtelecom.card_issuance.network.`CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory` as ApiFactory
import kg.nurtelecom.card_issuance.network.`CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory` as ClientFactory
import kg.nurtelecom.card_issuance.network.`CardIssuanceWebService_ProvideCardIssuanceRetrofit$card_issuance_productReleaseFactory` as RetrofitFactory
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM_Factory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.OperationType
import storage.prefs.AppPreferences
import storage.repo.BalanceSourceRepo_Factory
import stubserver.CardsState
import wallet.repository.value

/**
 * The virtual cards' repository and view model as DaggerCardIssuanceComponent joins them (the
 * card-processing client with its signing interceptor and envelope converter) against the
 * stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class CardIssuanceServerTest {

    @get:Rule
    val rule = ServicesServerRule()
    private val app get() = rule.app
    private val core get() = rule.core
    private val cards get() = CardsState.of(rule.server)
    private val phone get() = rule.subscriber.msisdn

    /** The card requests name the subscriber through the preferences made last, on this test's application. */
    @Before
    fun keepThePhoneOnThisApplication() {
        AppPreferences(app).phone = phone
    }

    private fun repository(): CardIssuanceRepository {
        val module = CardIssuanceWebService()
        val client = ClientFactory.`provideCardIssuanceOkHttpClient$card_issuance_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
        val retrofit = RetrofitFactory.`provideCardIssuanceRetrofit$card_issuance_productRelease`(module, client, core.getWalletPreference())
        return CardIssuanceRepository_Factory.newInstance(ApiFactory.`provideCardIssuanceApi$card_issuance_productRelease`(module, retrofit),
            core.getAppDatabase(), core.getAppSchedulerProvider(), CardPreferences.getInstance(app), core.getAppPreferences())
    }

    @Test
    fun aWrongAgreementCodeIsNotConfirmed() {
        val repository = repository()
        repository.getVisaDocumentOtp().value(rule)
        assertTrue(!repository.validateVisaDocumentOtp("wrong").value(rule).isSuccessConfirmed)
    }

    @Test
    fun cardIsToppedUpBlockedAndOpenedAndGetsANewPin() {
        val repository = repository()
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN" }

        assertTrue(repository.performCardOperation(OperationType.REPLENISHMENT, card.uuid, 15_000).value(rule))
        assertEquals(15_000.0, repository.fetchCardInfo(card.uuid, InternalCardType.VISA).value(rule).availableBalance, 0.0)
        assertEquals(InternalCardState.BLOCKED_MANUALLY, repository.setCardState(card.uuid, InternalCardState.BLOCKED_MANUALLY).value(rule).cardState)
        assertEquals(InternalCardState.OPEN, repository.setCardState(card.uuid, InternalCardState.OPEN).value(rule).cardState)

        val key = repository.getPublicKey().value(rule).publicKey
        val checked = repository.checkCardData(card.uuid, card.pan, "12/30", key).value(rule)
        CardPreferences.getInstance(app).pinToken = checked.pinToken
        repository.setCardPin(card.uuid, "1357", key).value(rule)
        assertEquals("1357", card.pin)
    }

    @Test
    fun visaCardNumberAndCvvAreReadWithTheAppsOwnKeyPair() {
        val card = cards.issue(phone, "VISA")
        val vm = VirtualCardsMainVM_Factory.newInstance(repository(), app.resources, core.getAnalyticsSender(),
            BalanceSourceRepo_Factory.newInstance(core.getAppDatabase(), core.getWalletPreference()))
        BaseVM_MembersInjector.injectServerErrorHandler(vm, core.getServerErrorHandler())

        vm.getCardInfo(card.uuid, InternalCardType.VISA)
        rule.await { vm.card.value != null }
        vm.loadCardPan()
        vm.loadCardCvv()
        rule.await { vm.cardPan.value != null && vm.cardCvv.value != null }
        assertEquals(card.pan, vm.cardPan.value)
        assertEquals(card.cvv, vm.cardCvv.value)
    }
}
