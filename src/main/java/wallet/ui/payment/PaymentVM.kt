/*
 * Backs the payment screen: it keeps the chosen service and the last petroleum error info set by
 * its callers, answers wallet and account questions from preferences and repositories, and runs
 * two Rx requests whose disposables go into the base class's container. Both the catalog fetch and
 * the petroleum requisite check show loading first and hide it when the request terminates.
 * Success is reported as an event, and failure goes through handleError or a failed-screen event.
 * bindPetroleumErrorInfo must come before checkPetroleumRequisite, and updateService before
 * isMobileOperatorService, because these methods read the stored values.
 */
package wallet.ui.payment

import android.content.res.Resources

import com.google.gson.Gson
import com.google.gson.JsonElement

import core.base.BaseVM
import core.exception.ApiException

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

import storage.prefs.AppPreferences
import storage.prefs.WalletPreference
import storage.repo.BalanceSourceRepo

import wallet.interactors.payment.IsMobileOperatorServiceUseCase
import wallet.model.BishkekPetroleumEvent
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.model.ScannerEvent
import wallet.model.Service
import wallet.repository.AccountRepository
import wallet.repository.ScannerRepository
import wallet.repository.ServiceRepository

class PaymentVM @Inject constructor(
    private val appPrefs: AppPreferences,
    private val isMobileOperatorServiceUseCase: IsMobileOperatorServiceUseCase,
    private val walletPreference: WalletPreference,
    private val serviceRepository: ServiceRepository,
    private val scannerRepository: ScannerRepository,
    private val accountRepository: AccountRepository,
    private val resources: Resources,
    private var balanceSourceRepo: BalanceSourceRepo
) : BaseVM<Event>() {

    /**
     * Null until updateService is called; isMobileOperatorService passes it on as it stands, even
     * when null.
     */
    private var service: Service? = null
    /**
     * Holds the QR payload that checkPetroleumRequisite resends; while it is null, that method
     * does nothing and shows no loading.
     */
    private var petroleumErrorInfo: PetroleumErrorInfo? = null

    fun updateService(service: Service) {
        this.service = service
    }

    fun bindPetroleumErrorInfo(petroleumErrorInfo: PetroleumErrorInfo) {
        this.petroleumErrorInfo = petroleumErrorInfo
    }

    fun service(): Service? = service

    fun isPaymentUnavailable() = walletPreference.isWalletBlocked()

    fun isServiceCatalogEmpty() = serviceRepository.isCatalogEmpty

    fun isIdentificationRequired() = !appPrefs.isWalletIdentified

    fun fetchCatalog() {
        showLoading()
        disposable.add(serviceRepository.fetchAndUpdateServiceCatalog()
            .doOnTerminate { hideLoading() }
            .subscribe({ triggerEvent(PaymentEvent.ServiceCatalogFetched()) }, ::handleError))
    }

    fun fetchServiceById(serviceId: Long) = serviceRepository.fetchServiceById(serviceId)

    fun isMobileOperatorService() = isMobileOperatorServiceUseCase.run(service)

    /**
     * Loading is hidden here as well as in the callers' doOnTerminate. A non-blank server
     * description is shown; an ApiException with a blank description, or any other error, gets the
     * generic unexpected-error text.
     */
    private fun handleError(exception: Throwable) {
        hideLoading()
        val errorMessage = if (exception is ApiException && !exception.description.isNullOrBlank()) {
            exception.description!!
        } else {
            resources.getString(R.string.unexpected_error)
        }
        event.value = Event.Notification(errorMessage)
    }

    fun isWalletBlocked() = walletPreference.isWalletBlocked()

    fun ownNumber() = appPrefs.phone

    fun isBusinessWalletUser(): Boolean {
        return accountRepository.isEWalletBusinessUser()
    }

    fun getUserInn(): String {
        return accountRepository.fetchCurrentAccount()?.inn.orEmpty()
    }

    fun getUserEmail(): String? {
        return accountRepository.fetchCurrentAccount()?.email
    }

    fun getUserFullName(): String {
        val account = accountRepository.fetchCurrentAccount()

        val firstName = account?.firstName
        val patronymic = account?.patronymic
        val lastName = account?.lastName

        // A missing or empty part is left out; with no current account the name is empty.
        return listOf(firstName, patronymic, lastName).filterNot { it.isNullOrEmpty() }.joinToString(" ")
    }

    fun checkPetroleumRequisite() {
        // Copied to a local so that the null check and the use see the same value.
        val petroleumErrorInfo = this.petroleumErrorInfo

        petroleumErrorInfo?.let {
            // The stored QR text is parsed into JSON and sent as the request body; the same body
            // later feeds the failed-screen event, so a failed check carries the payload that was
            // sent.
            val requestBody = Gson().fromJson(it.qrInfo, JsonElement::class.java)
            showLoading()
            disposable.add(scannerRepository.checkPetroleumRequisite(requestBody)
                .doOnTerminate { hideLoading() }
                .subscribe({ transactionInfo ->
                    val serviceId = Gson().fromJson(
                        requestBody.toString(),
                        PetroleumTransactionInfo::class.java
                    ).serviceId
                    // The service id is read back out of the request JSON, not from the response,
                    // and the own phone number becomes the msisdn; both steps are skipped when the
                    // response is null.
                    transactionInfo?.serviceId = serviceId
                    transactionInfo?.msisdn = appPrefs.phone

                    // The response's sid becomes the transaction id of the wrapper passed on in
                    // the transaction-created event.
                    val trx = TransactionInfo(
                        transId = transactionInfo?.sid,
                        petroleumTransaction = transactionInfo
                    )

                    triggerEvent(ScannerEvent.TransactionCreated(trx))
                }, { exception ->
                    if (exception is ApiException) {
                        // Server errors open the gasoline failure screen with the sent JSON and
                        // the exception message, which is empty when null; other errors become a
                        // notification.
                        triggerEvent(
                            BishkekPetroleumEvent.OpenGasolineFailedScreen(
                                qrInfo = PetroleumErrorInfo(
                                    qrInfo = requestBody.toString(),
                                    errorMessage = exception.message.orEmpty()
                                )
                            )
                        )
                    } else {
                        handleError(exception)
                    }
                }))
        }
    }
}
