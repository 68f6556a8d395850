/*
 * Backs the virtual card screens by loading card details from the repository into LiveData and
 * turning user actions into repository calls and Event values. The card held in _card is the
 * shared state: most methods read its cardUUId and cardType, so a card must be loaded before the
 * PAN, CVV, state, options or token calls are made. The PAN and CVV are requested with the public
 * half of a key pair made in this object and decrypted with its private half. Start-screen and
 * contactless flows pick an Event from identification, card and token state, sometimes after a
 * network call. Most request failures go to handleError, which turns them into a Notification
 * event.
 */
package kg.nurtelecom.card_issuance.ui.main

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import core.utils.CryptoUtil
import core.utils.format
import javax.inject.Inject
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.data.CardIssuanceParameter
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.CardOptions
import kg.nurtelecom.card_issuance.model.CardOwnerInfo
import kg.nurtelecom.card_issuance.model.CardToken
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.model.TokenStatus
import kg.o.nurtelecom.analytics.AnalyticsSender
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import storage.database.wallet.model.OnlineSupportInfo
import storage.database.wallet.model.toBalanceSource
import storage.extension.defaultSubscribe
import storage.repo.BalanceSourceRepo

class VirtualCardsMainVM @Inject constructor(
    private val _repo: CardIssuanceRepository,
    private val _resources: Resources,
    private val _analyticsSender: AnalyticsSender,
    private val _balanceSourceRepo: BalanceSourceRepo,
) : BaseVM<Event>() {

    /**
     * Fetched from the repository on first access, then reused for the life of this view model.
     */
    val supportChats: List<OnlineSupportInfo> by lazy {
        _repo.getSupportChatsInfo()
    }

    /**
     * The card currently shown; its cardUUId and cardType feed the reload, PAN, CVV, state,
     * options and token requests.
     */
    private val _card = MutableLiveData<InternalPaymentCardDetail>()
    val card: MutableLiveData<InternalPaymentCardDetail> get() = _card

    private val _cardPan = MutableLiveData<String>()
    val cardPan: MutableLiveData<String> get() = _cardPan

    private val _cardCvv = MutableLiveData<String>()
    val cardCvv: MutableLiveData<String> get() = _cardCvv

    private val _cardOwnerInfo = MutableLiveData<CardOwnerInfo?>()
    val cardOwnerInfo: MutableLiveData<CardOwnerInfo?> get() = _cardOwnerInfo

    /**
     * Generated once per view model on first use, so the public key sent with a PAN or CVV request
     * and the private key that decrypts its answer always come from the same pair.
     */
    private val cryptoKeys by lazy {
        CryptoUtil.generateKeyPair()
    }

    /**
     * The ELCART default applies only when the argument is omitted; an explicit null type is
     * passed on. A null result leaves the current card unchanged.
     */
    fun getCardInfo(cardUuid: String?, type: InternalCardType? = InternalCardType.ELCART) {
        disposed {
            _repo.fetchCardInfo(cardUuid, type)
                .doOnTerminate { hideLoading() }
                .subscribe({ card ->
                    card?.let {
                        _card.value = it
                    }
                }, ::handleError)
        }
    }

    /**
     * Reloads the card that is already held; with no card held, both the uuid and the type sent
     * are null.
     */
    fun updateCardInfo() {
        disposed {
            val value = _card.value
            _repo.fetchCardInfo(value?.cardUUId, value?.cardType)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ card ->
                    card?.let {
                        _card.value = it
                    }
                }, ::handleError)
        }
    }

    /**
     * The server encrypts the PAN for the public key sent here; a null pan in the answer leaves
     * _cardPan at its previous value.
     */
    fun loadCardPan() {
        disposed {
            _repo.getCardPan(_card.value?.cardUUId, format(cryptoKeys.public))
                .doOnTerminate { hideLoading() }
                .subscribe({ cardSecurity ->
                    cardSecurity.pan?.let {
                        _cardPan.value = CryptoUtil.decrypt(it, cryptoKeys.private)
                    }
                }, ::handleError)
        }
    }

    fun loadCardCvv() {
        disposed {
            _repo.getCardCvv(_card.value?.cardUUId, format(cryptoKeys.public))
                .doOnTerminate { hideLoading() }
                .subscribe({ cardSecurity ->
                    cardSecurity.cvv?.let {
                        _cardCvv.value = CryptoUtil.decrypt(it, cryptoKeys.private)
                    }
                }, ::handleError)
        }
    }

    /**
     * Shared by lockCard, removeCard and unlockCard; the detail returned by the server replaces
     * the held card.
     */
    private fun setCardState(state: InternalCardState) {
        disposed {
            _repo.setCardState(_card.value?.cardUUId, state)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ detail ->
                    detail?.let {
                        _card.value = it
                    }
                }, ::handleError)
        }
    }

    /**
     * The !! throws NullPointerException before any request when no card with a uuid is held. On
     * success, only the options of the held object are changed in place; _card is not given a new
     * value.
     */
    fun setCardOptions(options: CardOptions) {
        disposed {
            _repo.setCardOptions(_card.value?.cardUUId!!, options)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ result ->
                    result?.let {
                        _card.value?.cardOptions = it
                    }
                }, ::handleError)
        }
    }

    /**
     * The analytics event is logged before the request, so it is recorded even if the state change
     * fails.
     */
    fun lockCard() {
        _analyticsSender.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_TEMP_BLOCK))
        setCardState(InternalCardState.BLOCKED_MANUALLY)
    }


    fun removeCard() {
       _analyticsSender.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_CLOSE_CARD))
        setCardState(InternalCardState.CLOSED)
    }

    fun unlockCard() {
        _analyticsSender.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_UNLOCK))
        setCardState(InternalCardState.OPEN)
    }

    /**
     * A ServerException supplies its description, and any other error supplies its message. For
     * example, a ServerException with a null description shows unexpected_error even if its
     * message is set.
     */
    private fun handleError(exception: Throwable) {
        hideLoading()
        val error = if (exception is ServerException) exception.description else exception.message
        event.value = Event.Notification(error ?: _resources.getString(R.string.unexpected_error))
    }


    /**
     * The identification check comes first, so an unidentified wallet always gets
     * OpenUserIdentification. ELCART is issued directly, VISA first fetches a public key for the
     * PIN, and any other type does nothing.
     */
    fun createVirtualCard(cardType: InternalCardType) {
        if (!isWalletIdentified()) {
            event.value = Event.OpenUserIdentification
            return
        }
        when (cardType) {
            InternalCardType.ELCART -> issueElcartCard()
            InternalCardType.VISA -> getPublicKeyForPin()
            else -> return
        }
    }

    /**
     * The repository answers with a Boolean; false produces neither a success event nor an error.
     */
    private fun issueElcartCard() {
        disposable.add(
            _repo.issueElcartCard()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    if (it) {
                        triggerEvent(Event.CardSuccessfullyCreated())
                    }
                }, ::handleError)
        )
    }

    /**
     * Reads the local database synchronously and keeps only ELCART cards.
     */
    fun getAllInternalElcartCards(): List<InternalPaymentCard> {
        val allCards = _repo.getAllCardsFromDB()
        val cardList = allCards.filter { it.cardType == InternalCardType.ELCART }
        return cardList
    }

    /**
     * Does nothing when no card or no uuid is held. Otherwise it logs "on" or "off" under the
     * DISPLAY parameter, then stores the flag.
     */
    fun updateShownAsBalance(show: Boolean) {
        _card.value?.let {
            it.cardUUId?.let { cardId ->
                _analyticsSender.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_DISPLAY_TOGGLE_TAP) {
                    it.putString(CardIssuanceParameter.DISPLAY.parameterName, if(show) "on" else "off")
                })
                _repo.updateShownAsBalance(cardId, show)
            }
        }
    }

    /**
     * Cases are checked in order. Unidentified with no uuid gives a promo, and unidentified with a
     * uuid gives identification. Identified with both uuid and type opens details directly. For
     * example, identified with uuid "" and VISA falls to the network lookup: event is set to null
     * now, and the real event arrives later.
     */
    fun decideStartFragment(cardUuid: String?, cardType: InternalCardType?) {
        val isIdentified = isWalletIdentified()
        val hasUuid = !cardUuid.isNullOrEmpty()
        event.value = when {
            !isIdentified && !hasUuid -> getPromoEvent(cardType)
            !isIdentified && hasUuid -> Event.OpenUserIdentification
            hasUuid && cardType != null -> Event.OpenCardDetails(cardUuid!!, cardType)
            else -> {
                getCardStateInfoAndDecideFragment(cardType)
                null
            }
        }
    }

    /**
     * Any type other than ELCART, null included, gives the Visa promo.
     */
    private fun getPromoEvent(cardType: InternalCardType?) =
        if (cardType == InternalCardType.ELCART) {
            Event.OpenElcardPromo
        } else {
            Event.OpenVisaPromo
        }

    /**
     * Checks run in order. A null list gives CardServiceUnavailable, and a missing card of the
     * requested type gives that type's promo. A card in production opens the application.
     * Otherwise the first card's details open, or null when the list is empty or that card has no
     * uuid. A null cardType skips both promo checks.
     */
    fun getCardStateInfoAndDecideFragment(cardType: InternalCardType?) {
        disposed {
        _repo.getCardsList()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe({ cardList ->
                if (cardList == null) {
                    event.value = Event.CardServiceUnavailable()
                    return@defaultSubscribe
                }

                if (cardType == InternalCardType.VISA
                    && cardList.find { it.cardType == cardType } == null
                ) {
                    event.value = Event.OpenVisaPromo
                    return@defaultSubscribe
                }

                if (cardType == InternalCardType.ELCART
                    && cardList.find { it.cardType == cardType } == null
                ) {
                    event.value = Event.OpenElcardPromo
                    return@defaultSubscribe
                }

                event.value = if (cardList.find { it.inProduction() } != null) {
                    Event.OpenCardApplication
                } else {
                    cardList.firstOrNull()?.let(::getOpenCardDetailEvent)
                }
            }) { th ->
                val error = if (th is ServerException) th.description else th.message
                event.value = Event.CardServiceUnavailable(error
                    ?: _resources.getString(R.string.request_failed))
            }
        }
    }

    /**
     * A card with no type opens as ELCART, and a card with no uuid yields null.
     */
    fun getOpenCardDetailEvent(card: InternalPaymentCard): Event.OpenCardDetails? {
        return card.cardUUId?.let {
            Event.OpenCardDetails(it, card.cardType ?: InternalCardType.ELCART)
        }
    }

    /**
     * Part of VISA creation; the received key reaches the screen through PublicKeyHandled.
     */
    fun getPublicKeyForPin() {
        disposable.add(
            _repo.getPublicKey()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    triggerEvent(Event.PublicKeyHandled(it.publicKey))
                }, ::handleError)
        )
    }


    /**
     * Needs a valid G Pay wallet, and does nothing when no card is held. A token for the active
     * wallet in INACTIVE status resumes tokenization, with its reference id or "" if that is null.
     * An already tokenized card changes state. Otherwise owner info is fetched, and the event
     * arrives later.
     */
    fun handleContactlessAction() {
        if (!_repo.isValidGPayWallet()) {
            event.value = Event.WalletIdNotValid
            return
        }

        _card.value?.let {
            val cardToken = it.cardTokens?.find { cardToken ->
                cardToken.isTokenizedForWallet(_repo.getActiveWalletId())
                        && cardToken.tokenStatus == TokenStatus.INACTIVE
            }

            event.value = when {
                cardToken != null -> Event.ResumeTokenization(cardToken.tokenReferenceID ?: "")
                it.isTokenized -> Event.ChangeGpayState(cardInfo = it)
                else -> {
                    getCardOwnerInfo(it)
                    null
                }
            }
        }
    }

    /**
     * Sends the stable hardware id, the active wallet id and the card uuid. The result is stored
     * in _cardOwnerInfo and also passed in the success event.
     */
    private fun getCardOwnerInfo(cardInfo: InternalPaymentCardDetail) {
        disposed {
            _repo.getOPC(
                _repo.getStableHardwareId(),
                _repo.getActiveWalletId(),
                cardInfo.cardUUId
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    _cardOwnerInfo.value = it
                    event.value = Event.OnSuccessOpcReceived(cardInfo, ownerInfo = it)
                }, ::handleError)
        }
    }

    fun isValidWalletHardwareIds(): Boolean {
        return _repo.isValidWalletHardwareIds()
    }

    /**
     * Removes the token picked by getCardToken. On success, it reloads the card using the uuid and
     * type captured before the request, so the token list is refreshed.
     */
    fun removeCardToken() {
        disposed {
            val cardInfo = _card.value
            val cardToken = getCardToken()
            _repo.removeCardToken(
                cardInfo?.cardUUId,
                cardToken?.tokenReferenceID,
                cardToken?.tokenRequestorID
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    getCardInfo(cardInfo?.cardUUId, cardInfo?.cardType)
                }, ::handleError)
        }
    }

    fun setWalletHardwareIds(walletId: String, hardwareId: String) {
        _repo.updateWalletHardwareIds(walletId, hardwareId)
    }

    fun fetchEWalletBalanceSource(): BalanceSource? {
        return _balanceSourceRepo.walletBalanceSource
    }

    fun fetchElcartBalanceSource(): BalanceSource? {
        val balanceSource = _balanceSourceRepo.getElcartBalanceSource()
        return balanceSource?.toBalanceSource()
    }

    /**
     * Returns the first token active for the current wallet id, or null when no card is held, the
     * card has no tokens, or none match.
     */
    fun getCardToken(): CardToken? {
        return _card.value?.cardTokens?.find { it.hasActiveTokenForWallet(_repo.getActiveWalletId()) }
    }

    fun setIsDeviceSupportNfc(supportTapAndPay: Boolean) {
        _repo.setIsDeviceSupportNfc(supportTapAndPay)
    }

    /**
     * Clears the card, PAN and CVV; _cardOwnerInfo keeps its value.
     */
    fun resetCardInfo() {
        _card.value = null
        _cardPan.value = null
        _cardCvv.value = null
    }

    fun isWalletIdentified(): Boolean {
        return _repo.isWalletIdentified()
    }
}
