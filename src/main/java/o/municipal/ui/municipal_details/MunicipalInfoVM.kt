/*
 * Holds the selected municipal account and runs its repository calls as Rx streams, collected in
 * the inherited disposable. Each call shows the loading state when subscribed and hides it at the
 * end. Results go to billDetailInfo or come out as events that the activity observes. Errors from
 * every call go through handleError, which turns them into a notification event.
 */
package o.municipal.ui.municipal_details

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import core.extension.toTiyin
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.PaymentDetail
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import o.municipal.R
import o.municipal.domain.model.Event
import o.municipal.domain.model.MunicipalInfo
import o.municipal.repo.MunicipalRepository

class MunicipalInfoVM @Inject constructor(
    private val municipalRepository: MunicipalRepository,
    private val resources: Resources
) : BaseVM<Event>() {

    /**
     * Set by the activity before any fetch; while it is null, fetchDetails, fetchAvailableDate and
     * getBillTemplate do nothing or use their fallbacks.
     */
    var municipalInfo: MunicipalInfo? = null
    val billDetailInfo: MutableLiveData<MunicipalInfo> = MutableLiveData()

    fun fetchDetails() {
        municipalInfo?.let {
            disposable.add(
                municipalRepository.fetchBillDetailInfo(it)
                    .doOnSubscribe { showLoading() }
                    .doOnTerminate { hideLoading() }
                    .subscribe(
                        { info -> billDetailInfo.postValue(info) },
                        { throwable -> handleError(throwable) }
                    )
            )
        }
    }

    fun fetchAvailableDate() {
        // The enum name of the account's municipalType is the key for the period request; the
        // result reaches the activity as an AvailableDateFetched event.
        municipalInfo?.municipalType?.let {
            disposable.add(
                municipalRepository.fetchAvailableDate(it.name)
                    .doOnSubscribe { showLoading() }
                    .doOnTerminate { hideLoading() }
                    .subscribe(
                        { availableDate -> event.postValue(Event.AvailableDateFetched(availableDate)) },
                        { throwable -> handleError(throwable) }
                    )
            )
        }
    }

    /**
     * Prefers the template from the freshly fetched details, then the one on the original account,
     * then an empty string.
     */
    fun getBillTemplate(): String = billDetailInfo.value?.template ?: municipalInfo?.template ?: ""

    fun sentCounterInfo(counterDetails: String) {
        // The counter text is written into the shared account object itself, so later reads of
        // municipalInfo see it too.
        municipalInfo?.counterDetail = counterDetails
        disposable.add(municipalRepository.sentGazpromCounterInfo(municipalInfo)
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(
                { event.postValue(Event.OnSentGazInfo) }, this::handleError
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        // Hides loading here as well as in the terminate hooks, so the indicator is cleared even
        // before those run.
        hideLoading()
        when (throwable) {
            is ServerException -> {
                // Uses the server's description when there is one, else the generic
                // unexpected-error text; any other error type always gets the generic text.
                event.value =
                    Event.Notification(
                        throwable.description
                            ?: resources.getString(R.string.unexpected_error)
                    )
            }

            else -> event.value =
                Event.Notification(
                    resources.getString(R.string.unexpected_error)
                )
        }
    }

    fun createTransactionInfo(
        serviceId: Long?,
        account: String?,
        amount: Double?
    ): TransactionInfo {
        return TransactionInfo(
            paymentInfo = PaymentInfo(
                amount = (amount ?: 0.0).toTiyin().toDouble()
            ),
            serviceId = serviceId,
            details = PaymentDetail(
                requisite = account
            )
        )
    }
}
