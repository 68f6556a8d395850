/*
 * Loads the numbers a foreign subscriber may reserve and the wallet balance, and turns any failure
 * into a notification event. updateVariables runs on construction and on swipe refresh, and each
 * request is passed to disposed. A successful number response fills availableNumbers and copies
 * the reservation and block state into ForeignSubsPreferences. isNumberReserved and
 * getReservedNumber then check that stored copy before the in-memory list. Both requests send
 * errors to handleError, which stops loading and shimmering before posting a message.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs

import androidx.lifecycle.MutableLiveData

import core.exception.ApiException
import core.exception.NotRegistered
import core.exception.OldUnusableAppVersionException
import core.exception.ServerException
import core.exception.ServiceError
import core.exception.WalletBlocked
import core.exception.WrongMsisdn
import core.extension.toSom
import core.local_storage.ForeignSubsPreferences
import core.network.CallbackWrapper
import core.network.ServerErrorHandler

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.AppSettingRepo
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository
import kg.o.nurtelecom.ui.main.account.AccountVM

import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

import wallet.repository.AccountRepository as WalletAccountRepository

class ForeignSubscriberAccountVM @Inject constructor(
    private val pref: AppPreferences,
    private val walletPref: WalletPreference,
    accountRepository: AccountRepository,
    appSettingRepo: AppSettingRepo,
    private val serverErrHandler: ServerErrorHandler,
    private val reserveNumberRepo: ReservationPhoneNumberRepository,
    private val walletAccountRepository: WalletAccountRepository,
    internal val foreignSubsPref: ForeignSubsPreferences
) : AccountVM(
    accountRepository, walletAccountRepository,
    appSettingRepo, pref
) {

    var availableNumbers: MutableLiveData<LkAvailableNumbers> = MutableLiveData()

    init {
        // Fetching starts as soon as the view model is built, so the screen has no separate load
        // call to make.
        updateVariables()
    }

    override fun updateVariables() {
        getAvailableNumbers()
        disposed {
            // A null response or null amount leaves balance null rather than showing zero.
            walletAccountRepository.fetchBalanceByType()
                .doOnSubscribe { triggerEvent(Event.StartShimmering()) }
                .doOnTerminate { triggerEvent(Event.StopShimmering()) }
                .subscribe({ balance.value = it?.amount?.toSom }, this::handleError)
        }
    }

    override fun refreshBySwipe() {
        updateVariables()
        // Only a swipe refresh also reloads lottery info; construction does not.
        updateLotteryInfo()
    }

    private fun getAvailableNumbers() {
        disposed {
            reserveNumberRepo.getAvailableNumbers(pref.phone)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<LkAvailableNumbers>(serverErrHandler, { info ->
                    availableNumbers.value = info
                    // A null or empty reservation code clears the stored reservation, so a stale
                    // one does not survive a refresh; otherwise the whole response is serialized.
                    foreignSubsPref.reservedNumber =
                        if (info.reservationCode.isNullOrEmpty()) null else info.serialize()
                    // The block flag is overwritten on every successful response, whether it is
                    // set or not.
                    foreignSubsPref.isUserBlocked = info.isReservationBlocked
                }, this::handleError) {})
        }
    }

    /**
     * Returns null when no list is loaded or when no item in the list matches the msisdn.
     */
    fun getSelectedNumber(phoneNumber: String?): AvailableNumberInfo? =
        availableNumbers.value?.numbers?.firstOrNull { item -> item.msisdn == phoneNumber }

    /**
     * Returns an empty list, not null, before any response has loaded.
     */
    fun getAvailableNumberList(): List<AvailableNumberInfo> =
        availableNumbers.value?.numbers ?: emptyList()


    /**
     * True if either a stored reservation exists or the loaded response has a non-empty code, so
     * the stored value can answer before the request returns.
     */
    fun isNumberReserved(): Boolean =
        foreignSubsPref.reservedNumber != null || !availableNumbers.value?.reservationCode.isNullOrEmpty()

    /**
     * The deserialized stored copy wins, and the loaded response is used only when that yields
     * null.
     */
    fun getReservedNumber(): LkAvailableNumbers? =
        LkAvailableNumbers.deserialize(foreignSubsPref.reservedNumber) ?: availableNumbers.value

    private fun handleError(it: Throwable) {
        hideLoading()
        triggerEvent(Event.StopShimmering())
        // Every branch posts a Notification: the listed server exceptions show their own text, and
        // anything else shows the generic unknown-error string.
        trigger.value = when (it) {
            is NotRegistered -> Event.Notification(parseExceptionMessage(it))
            is WrongMsisdn -> Event.Notification(parseExceptionMessage(it))
            is ServiceError -> Event.Notification(parseExceptionMessage(it))
            is WalletBlocked -> Event.Notification(parseExceptionMessage(it))
            is OldUnusableAppVersionException -> Event.Notification(parseExceptionMessage(it as ServerException))
            is ApiException -> Event.Notification(parseExceptionMessage(it))
            else -> Event.Notification(resources.getString(R.string.error_server_unknown))
        }
    }

    /**
     * Falls back from message to description to the generic string, so a null message with a set
     * description shows the description.
     */
    private fun parseExceptionMessage(it: ServerException) = it.message ?: it.description
    ?: resources.getString(R.string.error_server_unknown)

    fun isWalletNotIdentified(): Boolean =
        pref.walletIdentificationInfo.isNotIdentified()

    fun isWalletBlocked(): Boolean =
        walletPref.isWalletBlocked()
}
