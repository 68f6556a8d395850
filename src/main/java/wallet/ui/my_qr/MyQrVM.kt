/*
 * Loads QR data for the wallet screen from WithdrawalRepository and publishes the results through
 * LiveData that the UI observes. Each fetch calls showLoading first, hides loading when the Rx
 * chain terminates, and keeps its subscription in disposable. Failures from the wallet-QR and
 * share requests go to handleError, which turns them into a single Event. The phone number and
 * identification status are read directly from preferences and AccountRepository.
 */
package wallet.ui.my_qr

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import core.utils.ImageUtils
import kg.o.nurtelecom.wallet.R
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import wallet.model.Event
import wallet.model.TransferService
import wallet.model.WithdrawalEvent
import wallet.repository.AccountRepository
import wallet.repository.WithdrawalRepository
import javax.inject.Inject

/**
 * Amount 0 marks a request for the user's own QR: fetchWalletQr compares against it, and
 * shareOrSaveQr passes it as the type.
 */
private const val USER_QR = 0

class MyQrVM @Inject constructor(
    private val withdrawalRepository: WithdrawalRepository,
    private val prefs: AppPreferences,
    private val resources: Resources,
    private val accountRepository: AccountRepository
) : BaseVM<Event>() {

    private val _walletQrLink = MutableLiveData<String>()
    val walletQrLink: LiveData<String> = _walletQrLink

    internal val _qrBitmap = MutableLiveData<Bitmap>()
    val qrBitmap: LiveData<Bitmap> = _qrBitmap

    private val _transferServices = MutableLiveData<List<TransferService>>()
    val transferServices: LiveData<List<TransferService>> = _transferServices

    private val _isNeedClearFocus = MutableLiveData<Boolean>()
    val isNeedClearFocus: LiveData<Boolean> = _isNeedClearFocus

    /**
     * Publishes the returned link to walletQrLink. For example, fetchWalletQr(0) only updates the
     * link, while fetchWalletQr(500) also sets isNeedClearFocus to true.
     */
    fun fetchWalletQr(amount: Int) {
        showLoading()
        disposable.add(
            withdrawalRepository.getEWalletQR(amount)
                .doOnTerminate { hideLoading() }
                .defaultSubscribe(
                    onSuccess = {
                        _walletQrLink.value = it
                        if (amount != USER_QR) {
                            _isNeedClearFocus.value = true
                        }
                    },
                    onError = ::handleError
                )
        )
    }

    /**
     * Publishes the returned list to transferServices, and hides loading when the request
     * terminates, whether it succeeds or fails.
     */
    fun fetchTransferServices() {
        showLoading()
        disposable.add(
            withdrawalRepository.getQRTransferServices()
                .doOnTerminate { hideLoading() }
                .defaultSubscribe(
                    onSuccess = { _transferServices.value = it }
                )
        )
    }

    fun shareOrSaveQr(context: Context) {
        showLoading()
        // The "json" field of the response is read as a string and passed to loadBitmap as the
        // image source; errors are reported through handleError.
        disposable.add(
            withdrawalRepository.getQR(type = USER_QR)
                .doOnTerminate { hideLoading() }
                .map { it["json"].asString }
                .defaultSubscribe(
                    onSuccess = {
                        it?.let {
                            with(ImageUtils) {
                                // loadBitmap hands the bitmap to a callback, so qrBitmap is set
                                // from that callback and not by the Rx chain itself.
                                context.loadBitmap(it) { bitmap -> _qrBitmap.value = bitmap }
                            }
                        }
                    },
                    onError = ::handleError
                )
        )
    }

    fun getUserNumber() = prefs.phone.toPhoneFormatWithCountryCode

    fun isUserIdentified() = accountRepository.isEWalletUserIdentified()

    /**
     * Emits exactly one event. The early return stops a LimitWarning from being overwritten by the
     * generic notification. A null or blank description, or any exception that is not an
     * ApiException, falls through to unexpected_error.
     */
    private fun handleError(exception: Throwable) {
        hideLoading()
        with(event) {
            if (exception is ApiException) {
                exception.description?.let { description ->
                    if (description.isNotBlank()) {
                        value = WithdrawalEvent.LimitWarning(description)
                        return
                    }
                }
            }
            value = Event.Notification(
                message = resources.getString(R.string.unexpected_error)
            )
        }
    }
}
