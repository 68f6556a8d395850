/*
 * Drives a cash-withdrawal screen. It requests a withdrawal code, counts it down while polling
 * whether an agent has taken it up, and then polls the withdrawal status until it is approved or
 * denied. It can also send a direct withdrawal amount, which goes through SMS confirmation when
 * the result asks for it. Results reach the UI as events and through LiveData fields such as
 * counter, balanceInfo and withdrawalServices. Every subscription goes into the one shared
 * disposable, so stopTimer cancels all running requests, not only the timer.
 */
package wallet.ui.withdrawal

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import core.extension.toTiyin
import core.utils.SchedulerProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.Balance
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference
import storage.repo.BalanceSourceRepo
import wallet.model.Agent
import wallet.model.Event
import wallet.model.Service
import wallet.model.WithdrawalEvent
import wallet.repository.AccountRepository
import wallet.repository.BankCardRepository
import wallet.repository.PaymentRepo
import wallet.repository.ServiceRepository
import wallet.repository.WithdrawalRepository

private const val USER_QR = 0

class WithdrawalVM @Inject constructor(
    private val withdrawalRepository: WithdrawalRepository,
    private var paymentRepo: PaymentRepo,
    private val balanceSourceRepo: BalanceSourceRepo,
    private val serviceRepo: ServiceRepository,
    private val accountRepository: AccountRepository,
    private val resources: Resources,
    private val prefs: AppPreferences,
    private val walletPrefs: WalletPreference,
    private val schedulerProvider: SchedulerProvider,
    private val bankCardRepository: BankCardRepository,
) : BaseVM<Event>() {

    var agent: Agent? = null
    var showBalance = false
    var showLimits = false
    private var transactionResult: TransactionResult? = null
    var withdrawalCommission: String? = null
    /**
     * Length of the countdown. takeUntil also passes on the tick equal to 30, so ticks 0 through
     * 30 arrive and counter runs from 30 down to 0.
     */
    private val WITHDRAWAL_CODE_EXPIRY_SECONDS = 30L
    /**
     * Polling period. Only ticks divisible by 3 (0, 3, 6 … 30) send a check, which gives 11
     * consideration checks in one countdown.
     */
    private val RETRY_DELAY_SECONDS = 3L
    var withdrawalServices = MutableLiveData<List<Service>>()
    var accountStatus = prefs.walletIdentificationInfoAsLive
    /**
     * Null when the repository has no nur balance source.
     */
    var nurBalance = balanceSourceRepo.nurBalanceSource?.balanceInfo


    /**
     * Seconds left, shown to the UI. It is set to 30 when a timer starts, goes down on each tick
     * and is set to 0 by stopTimer.
     */
    var counter = MutableLiveData<Long>()
    var balance = balanceSourceRepo.walletBalance
    var visaCard = balanceSourceRepo.getVisaCard()
    /**
     * Pairs the wallet id with the wallet balance that was read when this object was built.
     */
    var balanceInfo = MutableLiveData<Pair<String, Balance?>>()


    fun requestWithdrawalCode() {
        showLoading()
        disposable.add(
            withdrawalRepository.requestWithdrawalCode()
                .doOnTerminate { hideLoading() }.subscribe({

                    // A response with a null or empty code is dropped. Loading hides, but no event
                    // fires and no countdown starts.
                    if (!it.code.isNullOrEmpty()) {
                        triggerEvent(WithdrawalEvent.CodeReady(it))
                        startWithdrawalCodeExpiryTimer(it.code)
                    }

                }, {
                    handleError(it)
                })
        )
    }

    /**
     * interval emits 0 after one second and then counts up, so counter is 30 − tick. For example,
     * tick 0 shows 30 at 1 s, and tick 30 shows 0 at 31 s, which then completes the stream.
     */
    private fun startWithdrawalCodeExpiryTimer(code: String) {
        counter.value = (WITHDRAWAL_CODE_EXPIRY_SECONDS)
        disposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .takeUntil { it == WITHDRAWAL_CODE_EXPIRY_SECONDS }
                .doOnComplete {
                    // Runs only if the countdown reaches 30 uninterrupted. stopTimer clears the
                    // subscription first, so a code an agent has taken never reports expiry.
                    event.value = WithdrawalEvent.CodeExpired()
                }
                .subscribe({

                    // Tick 0 passes the modulo test, so the first check goes out one second after
                    // the code arrives.
                    if (it % RETRY_DELAY_SECONDS == 0L) {
                        checkConsiderationStatus(code)
                    }

                    counter.value = (WITHDRAWAL_CODE_EXPIRY_SECONDS - it)


                }, {}),
        )
    }

    private fun checkConsiderationStatus(code: String) {
        disposable.add(
            withdrawalRepository.checkConsiderationStatus(code)
                .subscribe({
                    // Once an agent has taken the code, the agent and commission are kept for the
                    // UI. stopTimer must run before the new poll starts, because clearing
                    // afterwards would also cancel the new poll.
                    if (it.status == true) {
                        agent = it.agent
                        withdrawalCommission = it.getWithdrawalCommission()
                        stopTimer()
                        checkWithdrawalStatusPeriodically()
                    }

                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Clears every subscription in the shared disposable, including in-flight repository calls,
     * not only the interval.
     */
    fun stopTimer() {
        counter.value = (0L)
        disposable.clear()
    }

    /**
     * There is no takeUntil here. The poll runs until checkWithdrawalStatus sees a final state or
     * an error, and loading stays visible the whole time. counter is reset to 30 but never counted
     * down.
     */
    private fun checkWithdrawalStatusPeriodically() {
        showLoading()
        counter.value = WITHDRAWAL_CODE_EXPIRY_SECONDS
        disposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    if (it % RETRY_DELAY_SECONDS == 0L) {
                        checkWithdrawalStatus()
                    }

                }, {}),
        )
    }

    private fun checkWithdrawalStatus() {
        disposable.add(
            withdrawalRepository.checkWithdrawalStatus()
                .subscribe({
                    // Statuses that are neither denied nor approved leave the poll running, so it
                    // tries again on the next multiple of 3.
                    if (it.isDenied() || it.isRequestApproved()) {
                        hideLoading()
                        stopTimer()

                        when {
                            it.isRequestApproved() -> {
                                triggerEvent(WithdrawalEvent.WithdrawalConfirmed)
                            }

                            it.isDenied() -> {
                                triggerEvent(WithdrawalEvent.WithdrawalDenied)
                            }
                        }
                    }
                }, {
                    // Any failure ends polling and is shown as a denial rather than as an error
                    // notification.
                    hideLoading()
                    stopTimer()
                    triggerEvent(WithdrawalEvent.WithdrawalDenied)
                })
        )
    }

    fun withdrawAmount(amount: Double) {
        showLoading()
        disposable.add(
            withdrawalRepository.withdrawAmount(amount.toTiyin)
                .doOnTerminate { hideLoading() }
                .subscribe({

                    // The result is stored so that confirmSmsCode can read its transaction id. A
                    // null result falls through to onSmsCodeConfirmation, which reports
                    // WithdrawalError.
                    if (it != null && it.isSmsConfirmationRequired()) {
                        transactionResult = it
                        event.value = WithdrawalEvent.ShowSmsCodeConfirmation
                    } else {
                        onSmsCodeConfirmation(it)
                    }

                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Must follow a withdrawAmount whose result required SMS confirmation, because it reads the
     * transaction id stored there.
     */
    fun confirmSmsCode(smsCode: String) {
        showLoading()
        disposable.add(
            paymentRepo.confirmTransactionBySmsCode(
                transactionResult!!.transId,
                smsCode
            ).doOnTerminate { hideLoading() }
                .subscribe(
                    { onSmsCodeConfirmation(it) },
                    { err ->
                        if (err is ApiException) {
                            // API errors are shown as an SMS failure with the server's
                            // description. Any other error goes through the general handleError
                            // notification.
                            val errorMessage =
                                err.description ?: resources.getString(R.string.unexpected_error)
                            triggerEvent(WithdrawalEvent.SmsCodeConfirmationFail(errorMessage))
                        } else {
                            handleError(err)
                        }
                    },
                )
        )
    }

    /**
     * Keeps services whose tag contains "cashout" as a substring. A service with a null tag is
     * excluded.
     */
    fun loadWithdrawalServices() {
        disposable.add(
            serviceRepo.getServices()
                .defaultSubscribe(onSuccess = {
                    withdrawalServices.postValue(it.filter { service ->
                        service.tag?.contains(
                            CASH_OUT_TAG
                        ) ?: false
                    })
                })
        )
    }

    /**
     * A null result or a null success flag counts as failure.
     */
    private fun onSmsCodeConfirmation(transactionResult: TransactionResult?) {
        if (transactionResult?.success == true) {
            triggerEvent(WithdrawalEvent.SmsCodeConfirmed())
        } else {
            triggerEvent(WithdrawalEvent.WithdrawalError)
        }
    }

    private fun handleError(throwable: Throwable) {
        // Hides loading itself, because the polling calls have no doOnTerminate to do it.
        hideLoading()
        val error = if (throwable is ApiException) {
            throwable.description ?: resources.getString(R.string.unexpected_error)
        } else {
            resources.getString(R.string.unexpected_error)
        }

        triggerEvent(Event.Notification(error))
    }

    fun getPhoneNumber() = prefs.phone

    fun isBusinessWallet() = accountRepository.isEWalletBusinessUser()
    fun isWalletBlocked() = walletPrefs.isWalletBlocked()

    fun fetchWalletId() {
        // A null or empty id is treated as missing and triggers a profile fetch.
        var walletId = accountRepository.getWalletId().takeIf { !it.isNullOrEmpty() }
        walletId?.let {
            balanceInfo.value = Pair(it, balance)
        } ?: run {
            fetchProfile()
        }
    }

    private fun fetchProfile() {
        showLoading()
        disposable.add(
            accountRepository.fetchProfile()
                .doOnTerminate { hideLoading() }
                .subscribe({
                    // The id is read again after the profile fetch. If it is still missing,
                    // orEmpty turns it into an empty string instead of null.
                    balanceInfo.value = Pair(accountRepository.getWalletId().orEmpty(), balance)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Refreshes all balance sources. The results are handled inside defaultSubscribe, and this
     * method only controls the loading indicator.
     */
    fun updatePaymentSources() {
        showLoading()
        disposable.add(
            accountRepository.updateAllBalanceSources()
                .doOnTerminate { hideLoading() }
                .defaultSubscribe()
        )
    }

    fun isVisaCardAvailable() = bankCardRepository.isVisaServiceAvailable()

    companion object {
        const val CASH_OUT_TAG = "cashout"
    }
}
