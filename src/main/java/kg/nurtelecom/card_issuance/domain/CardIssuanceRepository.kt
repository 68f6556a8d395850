/*
 * Puts a remote card-issuance API, the local card database and two preference stores behind one
 * injectable class. Network calls come back as Rx streams that subscribe on the io scheduler and
 * deliver on the ui scheduler. Some responses are enriched on the way, either with the
 * shown-as-balance flag stored locally for ELCART cards or with token data from a second request
 * for tokenisable Visa cards. PAN, expiry date and PIN are encrypted with a caller-supplied public
 * key before they are sent. The wallet id, hardware id, tap-and-pay support, Visa availability and
 * a one-use pin token live in preferences, where several methods here both write and read them.
 */
package kg.nurtelecom.card_issuance.domain

import com.google.gson.Gson
import com.google.gson.JsonObject

import core.local_storage.CardPreferences
import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.nurtelecom.card_issuance.model.ApplicationStateInfo
import kg.nurtelecom.card_issuance.model.CardListResponse
import kg.nurtelecom.card_issuance.model.CardOptions
import kg.nurtelecom.card_issuance.model.CardOwnerInfo
import kg.nurtelecom.card_issuance.model.CardPinResponse
import kg.nurtelecom.card_issuance.model.CardSecurity
import kg.nurtelecom.card_issuance.model.CheckRequisitesResponse
import kg.nurtelecom.card_issuance.model.EdsDocumentsResponse
import kg.nurtelecom.card_issuance.model.EncryptionKey
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.model.IssuanceSmsConfirmation
import kg.nurtelecom.card_issuance.model.TokenStatus
import kg.nurtelecom.card_issuance.model.VisaAvailableResponse
import kg.nurtelecom.card_issuance.network.api.CardIssuanceApi
import kg.nurtelecom.card_issuance.utils.PinUtils
import kg.o.nurtelecom.network_api.moy_o.model.LocationInfo

import storage.database.wallet.AppDatabase
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import storage.database.wallet.model.OnlineSupportInfo
import storage.database.wallet.model.OperationType
import storage.prefs.AppPreferences

/**
 * All constructor arguments are injected, and the class keeps no fields of its own, so any state
 * that lasts between calls lives in the preferences and the database.
 */
class CardIssuanceRepository @Inject constructor(private val cardIssuanceApi: CardIssuanceApi,
                                                 private val appDb: AppDatabase,
                                                 private val schedulerProvider: SchedulerProvider,
                                                 private val cardPrefs: CardPreferences,
                                                 private val appPreferences: AppPreferences) {

    fun getActiveWalletId(): String = cardPrefs.activeWalletId
    fun getStableHardwareId(): String = cardPrefs.stableHardwareId

    fun getPhoneNumber(): String = appPreferences.phone

    /**
     * Reads the database directly on the calling thread, with no scheduler, unlike the Rx methods.
     */
    fun getAllCardsFromDB(): List<InternalPaymentCard> = appDb.internalPaymentCardsDao().getAll()

    /**
     * cardPin defaults to null and is passed through as is; the created card is not stored locally
     * here.
     */
    fun createCard(cardPin: String? = null, cardType: InternalCardType): Observable<InternalPaymentCardDetail> {
        return cardIssuanceApi.createCard(cardPin = cardPin, cardType = cardType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The local save runs inside map, so it happens before the switch to the ui scheduler, and an
     * insert failure reaches the subscriber as an error instead of true.
     */
    fun issueElcartCard(): Observable<Boolean> {
        return cardIssuanceApi.issueElcartCard()
                .map {
                    saveElcartCardFromApplication(it)
                    true
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Only cardState and cardType are set on the new row; every other field keeps its default
     * value.
     */
    private fun saveElcartCardFromApplication(application: ApplicationStateInfo) {
        val internalCard = InternalPaymentCard().apply {
            cardState = application.cardState
            cardType = InternalCardType.ELCART
        }
        appDb.internalPaymentCardsDao().insert(internalCard)
    }

    /**
     * Without a location, both latitude and longitude are sent as null.
     */
    fun fetchCardApplicationState(currentLocation: LocationInfo? = null): Observable<ApplicationStateInfo> {
        return cardIssuanceApi.fetchCardApplicationState(latitude = currentLocation?.latitude, longitude = currentLocation?.longitude)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The steps run in order: the server's tokenisable flag is cut down by device support, a token
     * lookup is added for tokenisable Visa cards, and for ELCART the stored shown-as-balance flag
     * is copied on.
     */
    fun fetchCardInfo(cardUuid: String?, type: InternalCardType?): Observable<InternalPaymentCardDetail> {
        return cardIssuanceApi.getCardInfo(cardUuid = cardUuid, cardType = type)
                .map { it.isTokenisable = cardPrefs.isDeviceSupportTapAndPay && it.isTokenisable; it }
                .flatMap {
                    // The tokenisable flag has already been ANDed with the preference for
                    // tap-and-pay support. If the server says true but the device lacks support,
                    // the flag becomes false and no token request is made.
                    if (it.isVisa() && it.isTokenisable) fetchCardTokenState(it)
                    else Observable.just(it)
                }
                .map {
                    if (type == InternalCardType.ELCART) {
                        // The type argument is checked here, not the response type. A null
                        // cardUuid with ELCART type throws inside map and arrives as an error, and
                        // a card missing from the database gives false.
                        it.shownAsBalance = appDb.internalPaymentCardsDao().getCard(cardUuid!!)?.shownAsBalance ?: false
                    }
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Changes the given detail object and emits that same instance. It adds no schedulers of its
     * own and relies on the chain it is flat-mapped into.
     */
    private fun fetchCardTokenState(cardDetail: InternalPaymentCardDetail): Observable<InternalPaymentCardDetail> {
        return cardIssuanceApi.getCardTokenState(cardUUID = cardDetail.cardUUId)
                .map {
                    cardDetail.cardTokens = it.cardTokens
                    // This is true only when one of the returned tokens matches the active wallet
                    // id currently in preferences.
                    cardDetail.isTokenized = it.isContainsTokenForDevice(cardPrefs.activeWalletId)
                    cardDetail
                }
    }

    /**
     * The request body is a CardSecurity serialized with only pan set to an empty string. The
     * reply's "cardSecurity" member is deserialized back into a CardSecurity.
     */
    fun getCardPan(cardUuid: String?, pubKey: String): Observable<CardSecurity> =
            cardIssuanceApi.getCardSecurity(
                    cardUuid = cardUuid,
                    pubKey = pubKey,
                    cardSecurity = Gson().toJson(CardSecurity(pan = "")))
                    .map {
                        Gson().fromJson(it.get("cardSecurity"), CardSecurity::class.java)
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    /**
     * Matches getCardPan except that the request sets cvv instead of pan, so the serialized field
     * is the only difference between the two requests.
     */
    fun getCardCvv(cardUuid: String?, pubKey: String): Observable<CardSecurity> = cardIssuanceApi.getCardSecurity(
            cardUuid = cardUuid,
            pubKey = pubKey,
            cardSecurity = Gson().toJson(CardSecurity(cvv = "")))
            .map {
                Gson().fromJson(it.get("cardSecurity"), CardSecurity::class.java)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Unlike fetchCardInfo, this checks that cardUuid is not null and picks ELCART from the
     * response's cardType rather than from an argument.
     */
    fun setCardState(cardUuid: String?, cardState: InternalCardState): Observable<InternalPaymentCardDetail> {
        return cardIssuanceApi.setCardState(cardUuid = cardUuid, cardState = cardState)
                .map {
                    if (cardUuid != null && it.cardType == InternalCardType.ELCART) {
                        it.shownAsBalance = appDb.internalPaymentCardsDao().getCard(cardUuid)?.shownAsBalance ?: false
                    }
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The options go out as a JSON string, and the reply's "cardOptions" member is parsed back
     * into the returned value.
     */
    fun setCardOptions(cardUuid: String, cardOptions: CardOptions): Observable<CardOptions> {
        val options = Gson().toJson(cardOptions)
        return cardIssuanceApi.setCardOptions(cardUuid = cardUuid, cardOptions = options)
                .map { Gson().fromJson(it.get("cardOptions"), CardOptions::class.java) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * A synchronous database write. This stored flag is what fetchCardInfo and setCardState copy
     * onto ELCART details.
     */
    fun updateShownAsBalance(cardUuid: String, show: Boolean) {
        appDb.internalPaymentCardsDao().updateShownAsBalance(cardUuid, show)
    }

    fun getSupportChatsInfo(): List<OnlineSupportInfo> = appDb.onlineSupportInfoDao().getAll()

    /**
     * Emits the reply's "operationSuccess" boolean. If that member is absent, get returns null and
     * asBoolean throws, which reaches the subscriber as an error.
     */
    fun performCardOperation(operationType: OperationType, cardUuid: String?, amountInTiyin: Long): Observable<Boolean> {
        return cardIssuanceApi
                .performCardOperation(operationType = operationType, amount = amountInTiyin, cardUUID = cardUuid)
                .map { it.get("operationSuccess").asBoolean }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Emits only the cards list from the response; nothing is written to the database.
     */
    fun getCardsList(): Observable<List<InternalPaymentCard>> {
        return cardIssuanceApi
                .getCardsList()
                .map(CardListResponse::cards)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getPublicKey(): Observable<EncryptionKey> {
        return cardIssuanceApi
                .getPublicKey()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Both encryptions run right away on the calling thread, before any subscription, so an
     * encryption failure is thrown from this call instead of arriving through onError.
     */
    fun checkCardData(cardUuid: String?,
                      cardPan: String,
                      expirationDate: String,
                      publicKey: String): Observable<CheckRequisitesResponse> {
        val encryptedPan = PinUtils.encryptWithPublicKey(cardPan, publicKey)
        val encryptedDate = PinUtils.encryptWithPublicKey(expirationDate, publicKey)
        return cardIssuanceApi
                .checkCardData(cardUuid = cardUuid, cardPan = encryptedPan, expirationDate = encryptedDate)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The PIN is encrypted eagerly, as in checkCardData. The pin token is read from preferences
     * when this method is called, not when the stream is subscribed.
     */
    fun setCardPin(cardUuid: String?, pin: String, publicKey: String): Observable<CardPinResponse> {
        val encryptedPin = PinUtils.encryptWithPublicKey(pin, publicKey)
        return cardIssuanceApi
                .setCardPin(cardUuid = cardUuid, pinToken = cardPrefs.pinToken, cardPin = encryptedPin)
                .map {
                    // The token is cleared only after a successful response, so it serves one
                    // successful call. After an error it stays stored for a retry.
                    cardPrefs.pinToken = ""
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Any API error is replaced by an unavailable response, so a failed request stores false
     * instead of failing the stream. The map then stores the flag and emits Unit.
     */
    fun checkIsVisaAvailable(): Observable<Unit> =
            cardIssuanceApi.checkVisaAvailable()
                    .onErrorReturn { VisaAvailableResponse(false) }
                    .map {
                        cardPrefs.isVisaCardsAvailable = it.available
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    /**
     * Returns the cached value last written by checkIsVisaAvailable, not a fresh server answer.
     */
    fun isVisaCardsAvailable(): Boolean = cardPrefs.isVisaCardsAvailable

    fun getOPC(clientDeviceID: String?, clientWalletAccountID: String?, cardUUID: String?): Observable<CardOwnerInfo> {
        return cardIssuanceApi
                .getOPC(
                        clientDeviceID = clientDeviceID,
                        clientWalletAccountID = clientWalletAccountID,
                        cardUUID = cardUUID
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Removal is a token-state update with DELETE, and the raw JSON reply is returned as is.
     */
    fun removeCardToken(cardUuid: String?, tokenRefUUID: String?, tokenRequestorID: Long?): Observable<JsonObject> {
        return cardIssuanceApi.setCardTokenState(
                cardUUID = cardUuid,
                tokenState = TokenStatus.DELETE,
                tokenRequestorID = tokenRequestorID,
                tokenReferenceIDUUID = tokenRefUUID
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun isWalletIdentified(): Boolean = appPreferences.isWalletIdentified

    /**
     * Needs only a non-empty wallet id, while isValidWalletHardwareIds also requires a non-empty
     * hardware id.
     */
    fun isValidGPayWallet(): Boolean {
        return getActiveWalletId().isNotEmpty()
    }

    fun isValidWalletHardwareIds(): Boolean {
        return getActiveWalletId().isNotEmpty() && getStableHardwareId().isNotEmpty()
    }

    /**
     * Both values are overwritten together. The wallet id is what fetchCardTokenState matches
     * tokens against.
     */
    fun updateWalletHardwareIds(walletId: String, hardwareId: String) {
        cardPrefs.activeWalletId = walletId
        cardPrefs.stableHardwareId = hardwareId
    }

    /**
     * fetchCardInfo reads this flag to gate the tokenisable field, and with it the token request.
     */
    fun setIsDeviceSupportNfc(supportTapAndPay: Boolean) {
        cardPrefs.isDeviceSupportTapAndPay = supportTapAndPay
    }

    fun loadAgreement(): Observable<EdsDocumentsResponse> {
        return cardIssuanceApi.loadAgreement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getVisaDocumentOtp(): Observable<IssuanceSmsConfirmation> {
        return cardIssuanceApi.getVisaDocumentOtp()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The OTP is sent unchanged, with no encryption, unlike the PIN.
     */
    fun validateVisaDocumentOtp(otp: String): Observable<IssuanceSmsConfirmation> {
        return cardIssuanceApi.validateVisaDocumentOtp(otp = otp)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Inserts the detail object straight into the card table, synchronously on the calling thread.
     */
    fun saveInternalCard(card: InternalPaymentCardDetail) {
        appDb.internalPaymentCardsDao().insert(card)
    }
}
