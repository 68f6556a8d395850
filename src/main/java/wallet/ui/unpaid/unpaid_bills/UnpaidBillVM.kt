/*
 * Backs a screen of unpaid bills, which mixes cars with traffic fines, municipal bills and
 * invoices. Each network or database call is an Rx chain added to the base class's disposable.
 * Results reach the screen through LiveData fields, while one-off outcomes are sent as (Event,
 * payload) pairs. Most chains show loading when subscribed and hide it when they terminate, and
 * their failures go through handleError, which also hides loading. Server deletions of cars and
 * municipal bills are followed by removeFromDb, so the local copy only changes after the server
 * succeeds.
 */
package wallet.ui.unpaid.unpaid_bills

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.exception.ApiException

import fines.domain.repository.TrafficFineRepository

import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

import o.municipal.domain.model.MunicipalInfo
import o.municipal.repo.MunicipalRepository

import storage.extension.defaultSubscribe

import wallet.model.Service
import wallet.repository.AccountRepository
import wallet.repository.PaymentRepo
import wallet.repository.ServiceRepository

import javax.inject.Inject

class UnpaidBillVM @Inject constructor(
    private val accountRepository: AccountRepository,
    private val serviceRepository: ServiceRepository,
    private val paymentRepo: PaymentRepo,
    private val trafficFineRepository: TrafficFineRepository,
    private val municipalRepository: MunicipalRepository,
    private val resources: Resources
) : BaseVM<Pair<UnpaidBillVM.Event, Any>>() {

    /**
     * Holds local search matches, and is set to an empty list whenever the query is cleared.
     */
    val searchResults = MutableLiveData<List<*>>()
    var bill: Any? = null
    val unpaidBillsLiveData = MutableLiveData<ArrayList<Any>>()
    /**
     * Returns 0 until fetchUnpaidManualCount has delivered a value.
     */
    fun getUnpaidManualFinesCount() = unpaidManualFinesCountLive.value ?: 0

    var unpaidManualFinesCountLive = MutableLiveData<Int>()

    fun fetchUnpaidManualCount() {
        disposable.add(
            accountRepository.fetchManualFinesCount().subscribe({
                unpaidManualFinesCountLive.value = it
            }, {
                // The count is only a badge; the repository already turns request errors into 0.
            }))
    }

    /**
     * With refresh = true no loading is shown, but hideLoading still runs when the chain ends.
     */
    fun fetchUnpaidInvoices(refresh: Boolean = false) {
        disposable.add(accountRepository.fetchUnpaidInvoicesFines()
            .doOnSubscribe { if (!refresh) showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ unpaidBillsLiveData.value = ArrayList(it) },
                { this.handleError(it) }))
    }

    /**
     * The car's id must be non-null, or the !! throws before any request is made; no loading
     * indicator is shown here.
     */
    fun removeCar(carInfo: Car) {
        disposable.add(trafficFineRepository.removeCar(carInfo.id!!)
            .subscribe({ removeFromDb(carInfo) }, { this.handleError(it) }))
    }

    fun fetchServiceById(serviceId: Long): Service? = serviceRepository.fetchServiceById(serviceId)

    /**
     * invoiceId must be non-null; DELETE_BILL carries the same TransactionInfo and is sent only
     * when the server reports true, so a false result sends no event at all.
     */
    fun cancelInvoice(transactionInfo: TransactionInfo) {
        disposable.add(paymentRepo.cancelInvoice(transactionInfo.invoiceId!!)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ successful ->
                if (successful) event.value = Event.DELETE_BILL to transactionInfo
            }, { handleError(it) }))
    }

    /**
     * Only ApiException becomes a MESSAGE event, with a generic string when it has no description;
     * any other throwable becomes a MESSAGE event with the generic string.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        when (throwable) {
            is ApiException -> event.value = Event.MESSAGE to (throwable.description ?: resources.getString(R.string.unexpected_error))
            else -> event.value = Event.MESSAGE to resources.getString(R.string.unexpected_error)
        }
    }

    /**
     * On success, the same item is deleted from the local database.
     */
    fun removeMunicipalBillFromServer(item: MunicipalInfo) {
        disposable.add(municipalRepository.removeMunicipalBill(item.id)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ removeFromDb(item) }, { this.handleError(it) }))
    }

    fun searchInService(query: String) {
        if (query.isEmpty()) {
            resetSearchResult()
            return
        }
        // The query is wrapped in % on both sides, so for example "gas" becomes "%gas%".
        val pattern = "%${query}%"
        disposable.add(accountRepository.searchByQueryInDB(pattern).defaultSubscribe({
            searchResults.value = it
        }))
    }

    /**
     * Only MunicipalInfo and Car are handled; a bill of any other type is silently ignored.
     */
    fun removeFromDb(bill: Any) {
        when (bill) {
            is MunicipalInfo -> municipalRepository.removeMunicipalBillFromDb(bill)
            is Car -> accountRepository.removeCarFromDb(bill)
        }
    }

    /**
     * Splits a mixed list by type, keeping each type's relative order. Items that are neither
     * MunicipalInfo nor Car are not stored.
     */
    fun saveBillsIntoDb(bills: ArrayList<Any>) {
        val municipals = bills.filterIsInstance<MunicipalInfo>()
        val cars = bills.filterIsInstance<Car>()
        accountRepository.storeCarsWithPositions(cars)
        municipalRepository.storeMunicipalsWithPositionsIntoDb(municipals)
    }

    fun fetchUserTinFromDBForManualFines() {
        disposable.add(accountRepository.fetchUserTinFromDB()
            .subscribe({
                // A missing TIN is sent as an empty string, so the payload is never null.
                triggerEvent(Event.OPEN_MANUAL_FINES to (it ?: ""))
            }, {
                handleError(it)
            }))
    }

    /**
     * Payloads are a String for MESSAGE and OPEN_MANUAL_FINES, and a TransactionInfo for
     * DELETE_BILL.
     */
    enum class Event {
        MESSAGE, DELETE_BILL, ON_BILL_DELETED, OPEN_MANUAL_FINES
    }

    fun isUserOSubscriber() = accountRepository.isUserOSubscriber()
    fun isUserIdentified() = accountRepository.isEWalletUserIdentified()

    fun resetSearchResult() {
        searchResults.value = emptyList<Any>()
    }

}
