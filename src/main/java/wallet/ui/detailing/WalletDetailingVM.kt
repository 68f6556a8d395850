/*
 * Loads a wallet's operation history, bonus history, bills, money transfers, replenishments, card
 * transactions and a per-category spending breakdown, and runs the flow for ordering a statement
 * by email. Each fetch reads a (from, to) date pair from its own LiveData, converts it with
 * changeFormat into the pattern its repository call needs, and writes the result into a private
 * MutableLiveData exposed through a getter. Failures mostly go to handleError, which hides
 * progress and posts a notification event. The email flow runs fetchEmail, then addEmail, then
 * confirmEmail, whose status string picks the OTP event and may save the new address to the
 * profile.
 */
package wallet.ui.detailing

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn

import com.google.gson.Gson

import core.base.BaseVM
import core.exception.ServerException
import core.utils.DatePeriodPickerHelper
import core.utils.Period
import core.utils.ValidatorHelper

import java.util.Date

import javax.inject.Inject

import kg.nurtelecom.card_issuance.model.Transaction
import kg.o.nurtelecom.wallet.R

import o.kg.domain.model.History
import o.kg.domain.repository.BonusRepository

import storage.extension.defaultSubscribe
import storage.extension.formatByRegex
import storage.extension.toDate
import storage.prefs.AppPreferences

import wallet.model.Account
import wallet.model.CategoryDetailing
import wallet.model.Event
import wallet.model.FileType
import wallet.model.HistoryEvent
import wallet.model.OtpEvent
import wallet.model.SMSConfirmation
import wallet.repository.AccountRepository
import wallet.repository.DetalizationRepository

/**
 * Resources supplies the fallback error texts, and prefs supplies the phone number sent with
 * detailing requests.
 */
class WalletDetailingVM @Inject constructor(
    var repository: DetalizationRepository,
    val bonusRepository: BonusRepository,
    val accountRepository: AccountRepository,
    var resources: Resources,
    val prefs: AppPreferences
) : BaseVM<Event>() {

    /**
     * Paged streams carry Pair<Int, Any?> items exactly as the repository builds them; this class
     * never looks inside them.
     */
    private val _history = MutableLiveData<PagingData<Pair<Int, Any?>>>()
    /**
     * Bonus history and bills start as null so that resetBonusHistory and resetBillsData can
     * return them to their initial empty state; observers must accept null.
     */
    private val _bonusHistory = MutableLiveData<List<History>?>(null)
    private val _billsHistory = MutableLiveData<PagingData<Pair<Int, Any?>>?>(null)
    private val _moneyTransferHistory = MutableLiveData<PagingData<Pair<Int, Any?>>>()
    /**
     * Card transaction lists are written with value rather than postValue, which LiveData allows
     * only on the main thread.
     */
    private val _elcartHistory = MutableLiveData<List<Transaction>>()
    private val _visaHistory = MutableLiveData<List<Transaction>>()
    private val _replenishments = MutableLiveData<PagingData<Pair<Int, Any?>>>()
    private val _detailingList = MutableLiveData<List<CategoryDetailing>>()
    private val _detailingDetailList = MutableLiveData<List<CategoryDetailing>>()
    private val _categoryDetailingList = MutableLiveData<PagingData<Pair<Int, Any?>>>()

    /**
     * The getters return the mutable objects themselves, so callers can also write to them.
     */
    val history get() = _history
    val bonusHistory get() = _bonusHistory
    val billsHistory get() = _billsHistory
    val moneyTransferHistory get() = _moneyTransferHistory
    val elcartHistory get() = _elcartHistory
    val visaHistory get() = _visaHistory
    val replenishments get() = _replenishments
    val detailingList get() = _detailingList
    val detailingDetailList get() = _detailingDetailList
    val categoryDetailingList get() = _categoryDetailingList

    /**
     * Set by the caller before confirming an OTP; setOtpStatus reads it to decide whether a
     * confirmed address is written to the stored profile.
     */
    var isNewEmailEntered = false

    /**
     * resetDateData clears showCustomDate but leaves searchDateState unchanged.
     */
    var searchDateState = false
    var showCustomDate = false

    /**
     * Each screen has its own helper, so moving one period does not shift the others; only the
     * detailing helper steps by month.
     */
    val periodHelper = DatePeriodPickerHelper(Period.YEAR)
    val bonusDateHelper = DatePeriodPickerHelper(Period.YEAR)
    val moneyTransferDateHelper = DatePeriodPickerHelper(Period.YEAR)
    val replenishmentDateHelper = DatePeriodPickerHelper(Period.YEAR)
    val detailingPeriodHelper = DatePeriodPickerHelper(Period.MONTH)

    /**
     * Pairs hold (from, to) strings in dd.MM.yyyy, the form changeFormat parses; most fetches read
     * them with !!, so they must be filled first.
     */
    val datePair = MutableLiveData<Pair<String, String>>()
    val detailingDatePair = MutableLiveData<Pair<String, String>>()
    val bonusTransfersDatePair = MutableLiveData<Pair<String, String>>()
    val moneyTransferDatePair = MutableLiveData<Pair<String, String>>()
    val replenishmentDatePair = MutableLiveData<Pair<String, String>>()
    val elcartDatePair = MutableLiveData<Pair<String, String>>()
    val account = MutableLiveData<Account>()
    /**
     * Defaults to PDF, and orderDetailing also falls back to PDF if the value becomes null.
     */
    val fileType = MutableLiveData(FileType.PDF)

    /**
     * Fills every date pair before any fetch can dereference one with !!.
     */
    init {
        resetDateData()
    }

    /**
     * Moving forward is allowed only while the detailing window does not already end today.
     */
    fun canGoToNextPeriod() = !detailingPeriodHelper.isEndDateToday()

    /**
     * Reads the user from the local database and posts an event only when an email is present; a
     * missing user or email produces no event.
     */
    fun getCurrentEmail() {
        disposable.add(
            accountRepository.fetchCurrentUserFromDb()
                .doOnTerminate { hideLoading() }
                .subscribe({
                    it?.info?.email?.let { email ->
                        event.postValue(HistoryEvent.OrderDetailingEmailFetched(email))
                    }
                }, ::handleError)
        )
    }

    fun setDetailList(list: List<CategoryDetailing>) {
        _detailingDetailList.value = list
    }

    /**
     * The detailing window becomes the last month, while the other tabs get the current year.
     */
    fun resetDateData() {
        detailingDatePair.value = detailingPeriodHelper.setLastInterval(Period.MONTH)
        datePair.value = periodHelper.getCurrentYearPeriod()
        bonusTransfersDatePair.value = bonusDateHelper.getCurrentYearPeriod()
        moneyTransferDatePair.value = moneyTransferDateHelper.getCurrentYearPeriod()
        replenishmentDatePair.value = replenishmentDateHelper.getCurrentYearPeriod()
        elcartDatePair.value = replenishmentDateHelper.getCurrentYearPeriod()
        showCustomDate = false
    }

    fun resetDetailList() {
        _detailingDetailList.value = null
    }

    fun resetBonusHistory() {
        _bonusHistory.value = null
    }

    fun getDatePeriod() = datePair.value

    /**
     * Loads both the paged history and the category summary, each using its own date pair.
     */
    fun fetchHistoryData() {
        fetchPagedHistory()
        fetchDetailing()
    }

    /**
     * The status code sent with the request depends on the business-user check; cachedIn keeps the
     * paged data for the lifetime of viewModelScope so re-observing does not reload it.
     */
    fun fetchPagedHistory(query: String = "") {
        val status = getUserStatus()
        disposable.add(
            repository.fetchPagedHistory(
                changeFormat(datePair.value!!.first), changeFormat(datePair.value!!.second), query, status
            )
                .doOnSubscribe { showLoading() }
                .cachedIn(viewModelScope)
                .subscribe(_history::postValue, ::handleError)
        )
    }

    /**
     * Chooses between the two status codes only on whether the account is an e-wallet business
     * user.
     */
    private fun getUserStatus() = if (isEWalletBusinessUser()) -27 else -2

    /**
     * Sends the same request as fetchDetailingDetail; only the LiveData that receives the result
     * differs.
     */
    fun fetchDetailing() {
        disposable.add(
            repository.fetchDetailing(
                changeFormat(detailingDatePair.value!!.first),
                changeFormat(detailingDatePair.value!!.second),
                prefs.phone
            )
                .subscribe(detailingList::postValue, ::handleError)
        )
    }

    fun fetchDetailingDetail() {
        disposable.add(
            repository.fetchDetailing(
                changeFormat(detailingDatePair.value!!.first),
                changeFormat(detailingDatePair.value!!.second),
                prefs.phone
            )
                .subscribe(detailingDetailList::postValue, ::handleError)
        )
    }

    /**
     * Narrows the detailing window to one category and returns a paged stream rather than a list.
     */
    fun fetchCategoryDetailing(categoryId: String) {
        disposable.add(
            repository.fetchCategoryDetailing(
                changeFormat(detailingDatePair.value!!.first),
                changeFormat(detailingDatePair.value!!.second),
                categoryId
            )
                .cachedIn(viewModelScope)
                .doOnSubscribe { showLoading() }
                .subscribe(_categoryDetailingList::postValue, ::handleError)
        )
    }

    /**
     * Uses ?. rather than !!, so a missing pair does not throw and changeFormat substitutes today;
     * the patterns carry fixed times 00:00:00 and 23:59:00 for the start and end of the range.
     */
    fun fetchBonusHistory(query: String = "") {
        disposable.add(
            bonusRepository.fetchHistory(
                changeFormat(bonusTransfersDatePair.value?.first, "dd-MM-yyyy 00:00:00"),
                changeFormat(bonusTransfersDatePair.value?.second, "dd-MM-yyyy 23:59:00"),
                query
            )
                .doOnSubscribe { showLoading() }
                .subscribe(_bonusHistory::setValue, ::handleError)
        )
    }

    /**
     * This endpoint takes day-month-year dates without a time part.
     */
    fun fetchMoneyTransfersHistory(query: String = "") {
        disposable.add(
            repository.fetchPagedMoneyTransfersHistory(
                changeFormat(moneyTransferDatePair.value!!.first, "dd-MM-yyyy"),
                changeFormat(moneyTransferDatePair.value!!.second, "dd-MM-yyyy"),
                query
            )
                .cachedIn(viewModelScope)
                .doOnSubscribe { showLoading() }
                .subscribe(_moneyTransferHistory::postValue, ::handleError)
        )
    }

    fun fetchMyReplenishments(query: String = "") {
        disposable.add(
            repository.fetchMyReplenishments(
                changeFormat(replenishmentDatePair.value!!.first),
                changeFormat(replenishmentDatePair.value!!.second),
                query
            )
                .cachedIn(viewModelScope)
                .doOnSubscribe { showLoading() }
                .subscribe(_replenishments::postValue, ::handleError)
        )
    }

    /**
     * Sends the date strings as stored, without changeFormat. A reply of exactly "OK" means the
     * statement was sent; any other text is shown to the user as a notification.
     */
    fun orderDetailing(email: String) {
        disposable.add(
            repository.orderDetailingEmail(
                phone = prefs.phone,
                dateTo = detailingDatePair.value!!.second,
                dateFrom = detailingDatePair.value!!.first,
                email = email,
                fileType = fileType.value ?: FileType.PDF
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    if (it == "OK") {
                        triggerEvent(HistoryEvent.OrderDetailingSent)
                    } else triggerEvent(Event.Notification(it))
                }, ::handleError)
        )
    }

    /**
     * Changes the cached account in place and saves it to the database; does nothing if fetchEmail
     * has not loaded an account yet.
     */
    private fun updateEmail(email: String) {
        val acc = account.value ?: return
        acc.email = email
        disposable.add(
            accountRepository.updateDBProfile(acc)
                .doOnTerminate { hideLoading() }
                .subscribe({ }, ::handleError)
        )
    }

    /**
     * A null date becomes the current date; otherwise dd.MM.yyyy is rewritten in newFormat, which
     * is yyyy-MM-dd unless given.
     */
    private fun changeFormat(date: String?, newFormat: String = "yyyy-MM-dd"): String {
        val newDate = date?.toDate("dd.MM.yyyy") ?: Date()
        return newDate.formatByRegex(newFormat)
    }

    /**
     * Both events are set with value, so this must run on the main thread; a ServerException's own
     * description is preferred over the generic text.
     */
    internal fun handleError(t: Throwable) {
        hideLoading()
        event.value = Event.IsProgressVisible(false)
        event.value = when (t) {
            is ServerException -> Event.Notification(t.description ?: resources.getString(R.string.unexpected_error))
            else -> Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }

    fun isEWalletBusinessUser(): Boolean {
        return accountRepository.isEWalletBusinessUser()
    }

    /**
     * Same request as fetchPagedHistory but with a fixed status, and the result goes to the
     * nullable bills LiveData.
     */
    fun fetchBills(query: String = "") {
        val status = 7 //status == 7 for fetching only bills
        disposable.add(
            repository.fetchPagedHistory(
                changeFormat(datePair.value!!.first), changeFormat(datePair.value!!.second), query, status
            )
                .doOnSubscribe { showLoading() }
                .cachedIn(viewModelScope)
                .subscribe(_billsHistory::postValue, ::handleError)
        )
    }

    fun resetBillsData() {
        _billsHistory.value = null
    }

    /**
     * Null and empty input are rejected before the validator is called.
     */
    fun isEmailValid(email: String?): Boolean {
        return !email.isNullOrEmpty() && ValidatorHelper.isEmailValid(email)
    }

    /**
     * True only when the input equals a stored, non-empty email; with no account loaded it is
     * false.
     */
    private fun isSameEmailEntered(email: String?): Boolean {
        return email == account.value?.email && !account.value?.email.isNullOrEmpty()
    }

    /**
     * Stores the account so that updateEmail and isSameEmailEntered have it, then reports either
     * the existing email or that none exists.
     */
    fun fetchEmail() {
        disposable.add(
            accountRepository.fetchAccount()
                .defaultSubscribe(onSuccess = {
                    account.value = it
                    val email = it?.email
                    if (!email.isNullOrEmpty())
                        triggerEvent(HistoryEvent.OrderDetailingEmailFetched(email))
                    else triggerEvent(HistoryEvent.OrderDetailingNoEmail)
                }) {
                    handleError(it)
                })
    }

    /**
     * The response string is parsed as SMSConfirmation; a blocked-request value takes priority
     * over the SMS-confirmation flag. On failure the exception message is shown, or the
     * invalid-email text if there is none.
     */
    fun addEmail(email: String) {
        disposable.add(
            repository.addEmail(email)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    val confirmation = Gson().fromJson(it, SMSConfirmation::class.java)
                    event.value = when {
                        confirmation.blockedRequestToSendOtp != null -> OtpEvent.BlockedRequestToSendOTP
                        confirmation.isNeedSmsConfirmation -> {
                            HistoryEvent.ConfirmationNeeded(email, confirmation.otpTimeout)
                        }
                        else -> {
                            HistoryEvent.ConfirmationNotNeeded(email)
                        }
                    }
                }) {
                    val error = it.message ?: resources.getString(R.string.invalid_email)
                    triggerEvent(HistoryEvent.OrderDetailingError(error))
                }
        )
    }

    /**
     * Reads the "status" field of the response; a status matching none of the constants triggers
     * no event.
     */
    fun confirmEmail(otp: String, email: String) {
        disposable.add(
            repository.confirmEmail(otp, email)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    val resultConfirmation: String = it["status"].asString
                    setOtpStatus(resultConfirmation, email)
                })
        )
    }

    /**
     * Blocked and expired codes produce the same event; a confirmed code saves the email only when
     * it is new and differs from the stored one.
     */
    private fun setOtpStatus(resultConfirmation: String, email: String) {
        when (resultConfirmation) {
            CONFIRMED_OPT -> {
                if (isNewEmailEntered && !isSameEmailEntered(email)) {
                    updateEmail(email)
                }
                triggerEvent(OtpEvent.OtpConfirmed)
            }
            BLOCKED_OTP, EXPIRED_OTP -> {
                triggerEvent(OtpEvent.OtpBlocked)
            }
            INVALID_OTP -> {
                triggerEvent(OtpEvent.OtpInvalid)
            }
        }
    }

    /**
     * Card transaction lists load without date filters, unlike the other histories.
     */
    fun getElcartTransactions() {
        disposed {
            repository.getElcartTransactions()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    _elcartHistory.value = it
                }, ::handleError)
        }
    }

    fun getVisaTransactions() {
        disposed {
            repository.getVisaTransactions()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    _visaHistory.value = it
                }, ::handleError)
        }
    }

    fun hasActiveElcartCard() = repository.hasActiveElcartCard()

    /**
     * These values are compared with the status field returned by confirmEmail.
     */
    companion object {
        const val CONFIRMED_OPT = "CONFIRMED_OTP"
        const val INVALID_OTP = "INVALID_OTP"
        const val EXPIRED_OTP = "EXPIRED_OTP"
        const val BLOCKED_OTP = "BLOCKED_OTP"
    }
}
