package kg.nurtelecom.card_issuance

import core.base.BaseVM_MembersInjector
import core.local_storage.CardPreferences
import io.reactivex.Observable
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
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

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

    private fun <T> Observable<T>.await(): T {
        val observer = test()
        rule.await { observer.valueCount() > 0 || observer.errorCount() > 0 }
        observer.assertNoErrors()
        return observer.values().single()
    }

    @Test
    fun orderedElcartCardShowsItsApplicationAndPickUpOffices() {
        val repository = repository()
        assertTrue(repository.issueElcartCard().await())
        assertEquals(InternalCardType.ELCART, repository.getAllCardsFromDB().single().cardType)

        val application = repository.fetchCardApplicationState().await()
        assertEquals(InternalCardState.NOT_READY, application.cardState)
        assertEquals("Chui avenue 1", application.officesPoint!!.single().address)
    }

    @Test
    fun visaCardIsIssuedAfterTheAgreementCodeWithItsPin() {
        val repository = repository()
        assertEquals(1, repository.loadAgreement().await().documents.size)
        assertEquals(60, repository.getVisaDocumentOtp().await().otpTimeoutInSecond)
        assertTrue(!repository.validateVisaDocumentOtp("wrong").await().isSuccessConfirmed)
        assertTrue(repository.validateVisaDocumentOtp(cards.documentCodes[phone]!!).await().isSuccessConfirmed)

        val key = repository.getPublicKey().await().publicKey
        val card = repository.createCard(encrypt("2580", key), InternalCardType.VISA).await()
        assertEquals(InternalCardType.VISA, card.cardType)
        assertEquals("2580", cards.cards[card.cardUUId]!!.pin)
    }

    @Test
    fun cardIsToppedUpBlockedAndOpenedAndGetsANewPin() {
        val repository = repository()
        val card = cards.issue(phone, "ELCART").apply { state = "OPEN" }

        assertTrue(repository.performCardOperation(OperationType.REPLENISHMENT, card.uuid, 15_000).await())
        assertEquals(15_000.0, repository.fetchCardInfo(card.uuid, InternalCardType.VISA).await().availableBalance, 0.0)
        assertEquals(InternalCardState.BLOCKED_MANUALLY, repository.setCardState(card.uuid, InternalCardState.BLOCKED_MANUALLY).await().cardState)
        assertEquals(InternalCardState.OPEN, repository.setCardState(card.uuid, InternalCardState.OPEN).await().cardState)

        val key = repository.getPublicKey().await().publicKey
        val checked = repository.checkCardData(card.uuid, card.pan, "12/30", key).await()
        CardPreferences.getInstance(app).pinToken = checked.pinToken
        repository.setCardPin(card.uuid, "1357", key).await()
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

    /** The PIN as the app sends it: RSA with the server's public key, in Base64. */
    private fun encrypt(pin: String, key: String): String {
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(key)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        return Base64.getEncoder().encodeToString(cipher.doFinal(pin.toByteArray()))
    }
}
