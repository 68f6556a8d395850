/*
 * Backs the credits main screen by loading credits, the credit profile, white-list info, top cards
 * and promos from the repositories through Rx chains and holding the results in LiveData for the
 * view. One-off outcomes such as navigation, notifications and hints go out as Event values
 * through triggerEvent or event. The fetch methods overlap on shared state: _activeCredit is set
 * by three of them, _whiteListInfo by three paths, and the balance checks read whatever
 * _creditProfile last received. Most chains are added to the inherited disposable and route
 * failures to handleError, which hides loading and turns the throwable into a user message.
 */
package o.credits.ui.main

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import javax.inject.Inject
import kg.o.nurtelecom.network_api.credit.exceptions.AntifraudException
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo
import o.credits.R
import o.credits.model.Credit
import o.credits.model.CreditProductType
import o.credits.model.CreditProfile
import o.credits.model.CreditPromoInfo
import o.credits.model.CreditStatus
import o.credits.model.Event
import o.credits.model.TopCardInfo
import o.credits.repo.CreditProcessFlowRepository
import o.credits.repo.CreditsRepository
import onboarding.model.OnboardingHint
import onboarding.repository.OnboardingRepository
import storage.extension.defaultSubscribe

class CreditsMainVM @Inject constructor(
    private val _creditsRepo: CreditsRepository,
    private val _resources: Resources,
    private val _processFlowRepository: CreditProcessFlowRepository,
    private val onboardingRepository: OnboardingRepository
) : BaseVM<Event>() {

    private val _creditListLiveData = MutableLiveData<List<Credit>>()
    private val _creditProfile: MutableLiveData<CreditProfile> = MutableLiveData()
    private val _creditDetails: MutableLiveData<Credit> = MutableLiveData()
    private val _activeCredit: MutableLiveData<Credit> = MutableLiveData()
    private val _topCardList: MutableLiveData<List<TopCardInfo>> = MutableLiveData()
    private val _promosList: MutableLiveData<List<CreditPromoInfo>> = MutableLiveData()
    private var _whiteListInfo: MutableLiveData<WhiteListInfo> = MutableLiveData()

    val creditListLiveData: MutableLiveData<List<Credit>> get() = _creditListLiveData
    val creditProfile: MutableLiveData<CreditProfile> get() = _creditProfile
    val creditDetails: MutableLiveData<Credit> get() = _creditDetails
    val activeCredit: MutableLiveData<Credit> get() = _activeCredit
    val topCardList: MutableLiveData<List<TopCardInfo>> get() = _topCardList
    val promosList: LiveData<List<CreditPromoInfo>> get() = _promosList
    val whiteListInfo: LiveData<WhiteListInfo> get() = _whiteListInfo

    var selectedTabPosition: Int = 0

    fun updateWhiteListInfo(whiteListInfo: WhiteListInfo) {
        _whiteListInfo.value = whiteListInfo
    }

    fun createClient(clientInfo: ClientInfo?) {
        // The caller must pass a non-null clientInfo, because the !! below is evaluated after the
        // loader is already shown.
        showLoading()
        disposable.add(
            _creditsRepo.createCreditClient(clientInfo!!)
                .doOnTerminate {
                    hideLoading()
                }
                .subscribe(
                    {
                        triggerEvent(Event.ClientCreated)
                    }, ::handleError
                )
        )
    }

    fun fetchFullWhiteListInfo() {
        disposable.add(
            _creditsRepo.fetchUserFullWhiteListInfo()
                .subscribe({
                        // postValue is used here, so this result may arrive on any thread, unlike
                        // the .value writes elsewhere, which must run on the main thread.
                        _whiteListInfo.postValue(it)
                        triggerEvent(Event.FullWhiteListFetched(it))
                    }, ::handleError))
    }

    fun fetchActiveFlow() {
        showLoading()
        disposable.add(
            _processFlowRepository.findActiveFlow()
                .doOnTerminate(::hideLoading)
                .subscribe({
                    // A failed lookup is reported as no active flow rather than going through
                    // handleError, so no error notification is shown.
                    triggerEvent(Event.IsProcessFlowExist(it != null, it.processType))
                },
                {
                    triggerEvent(Event.IsProcessFlowExist(false, null))
                })
        )
    }

    fun isUserInWhiteList(): Boolean {
        // Returns false until some white-list info has been stored by updateWhiteListInfo,
        // fetchFullWhiteListInfo or fetchAllCreditsAndProfile.
        return _whiteListInfo.value?.isUserInWhiteList ?: false
    }

    fun fetchAllCreditsAndProfile(creditStatus: CreditStatus) {
        disposable.add(
            _creditsRepo.fetchCurrentUserDataFromServer(creditStatus)
                .doOnTerminate {
                    // doOnTerminate runs on both success and error, so the swipe-refresh spinner
                    // always stops.
                    triggerEvent(Event.HideSwipeRefreshLoader)
                }
                .subscribe({
                    _creditListLiveData.value = it.creditList
                    _creditProfile.value = it.creditProfile
                    _whiteListInfo.value = it.whiteListInfo
                    _topCardList.value = it.topCardList

                    // Only an ACTIVE fetch updates the active credit, using the first open credit
                    // or null when the list is null or none is open. Other statuses leave the
                    // previous active credit untouched.
                    if (creditStatus == CreditStatus.ACTIVE) {
                        _activeCredit.value = it.creditList?.firstOrNull {
                            it.isOpen
                        }
                    }
                }, ::handleError)
        )
    }

    fun fetchActiveCreditDetailFromServer() {
        disposable.add(
            _creditsRepo.fetchActiveCreditDetail()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    _activeCredit.value = it
                    _creditDetails.value = it
                }, ::handleError)
        )
    }

    fun fetchCreditsFromServer(creditStatus: CreditStatus) {
        disposable.add(
            _creditsRepo.fetchUserCredits(creditStatus)
                .subscribe({
                    _creditListLiveData.value = it

                    if (creditStatus == CreditStatus.ACTIVE) {
                        _activeCredit.value = it?.firstOrNull {
                            it.isOpen
                        }
                    }
                }, ::handleError)
        )
    }

    fun fetchCreditDetailsFromServer(creditId: Long?) {
        // A null id does nothing at all: no loader is shown and no request is made.
        if (creditId != null) {
            showLoading()
            disposable.add(
                _creditsRepo.fetchCreditDetailInfo(creditId)
                    .doOnTerminate {
                        hideLoading()
                    }
                    .subscribe({
                        _creditDetails.value = it
                    }, ::handleError)
            )
        }
    }

    fun checkHasActiveCredits() {
        showLoading()
        disposable.add(_creditsRepo.hasActivePdlCredits()
            .doOnTerminate(::hideLoading)
            .subscribe({
                // A null result is treated like false. For example, null opens the passport choice
                // screen, and only true shows the already-existing-credit message.
                event.value =
                    if (it == true) Event.ShowAlreadyExistCredit()
                    else Event.ShowChooseCreditPassportScreen()
            }, ::handleError))
    }

    /**
     * hideLoading is called here as well as in the doOnTerminate blocks, so chains without that
     * hook, such as fetchCreditsFromServer, still clear the loader on error.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        val exceptionMsg =
            (throwable as? ServerException)?.description ?: _resources.getString(R.string.unexpected_error)

        // AntifraudException is checked first, so it gets a dialog even if it is also a
        // ServerException. Its text is the server description when one is present, or the generic
        // unexpected-error string otherwise. A ServerException with a null description also falls
        // back to that string.
        event.value = when (throwable) {
            is AntifraudException -> Event.DialogNotification(exceptionMsg)
            is ServerException -> Event.Notification(exceptionMsg)
            else -> Event.Notification(_resources.getString(R.string.unexpected_error))
        }
    }

    fun getActiveCreditValue(): Credit? {
        return _activeCredit.value
    }

    fun updateUserLocation(latitude: Double, longitude: Double) {
        _creditsRepo.updateUserLocation(latitude, longitude)
    }

    fun isEnoughCreditBalanceForRepayment(actualTotalAmount: Double?): Boolean {
        // With no profile loaded, the balance counts as 0.0. An amount of 500.0 against a balance
        // of 300.0 gives false, an amount of 300.0 gives true, and a null amount is always false.
        val balance = _creditProfile.value?.balance ?: 0.0
        return (actualTotalAmount != null && actualTotalAmount <= balance)
    }

    fun getCurrentCreditBalance(): Double = _creditProfile.value?.balance ?: 0.0

    /**
     * A null product type is passed through unchanged to the repository.
     */
    fun fetchCreditPromosListInfo(creditProductType: CreditProductType? = null) {
        showLoading()
        disposable.add(
            _creditsRepo.fetchCreditPromosList(creditProductType)
                .doOnTerminate {
                    hideLoading()
                }
                .subscribe({
                    _promosList.postValue(it)
                }, ::handleError)
        )
    }

    fun checkShouldShowHint(hint: OnboardingHint){
        onboardingRepository
            .checkIfHintShouldBeShown(hint)
            .defaultSubscribe({
                // The repository's result is forwarded as the hint event, letting the view decide
                // whether to display the hint.
                event.value = Event.ShowOnboardingHint(it)
            })
    }

    fun setHintShown(hint: OnboardingHint){
        onboardingRepository.setHintShownByName(hint).defaultSubscribe()
    }

    fun getFaqUrl() = _creditsRepo.getFaqUrl()

    fun getTopCardBannerUrl() = _creditsRepo.getTopCardBannerUrl()
}
