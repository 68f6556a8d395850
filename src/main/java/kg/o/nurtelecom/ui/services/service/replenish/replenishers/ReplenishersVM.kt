/*
 * Holds the replenisher list for ReplenishersActivity and keeps it in step with ServiceRepository.
 * Both fetching and saving show loading and hide it when the call ends. The LiveData changes only
 * when a call succeeds, so a failed delete leaves the displayed list unchanged. Errors go to
 * serverErrorHandler.
 */
package kg.o.nurtelecom.ui.services.service.replenish.replenishers

import androidx.lifecycle.MutableLiveData

import core.network.CallbackWrapper

import javax.inject.Inject

import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.repository.service.ServiceRepository

import storage.database.lk.model.Service

open class ReplenishersVM @Inject constructor(private val repo: ServiceRepository) : BaseViewModel() {

    lateinit var service: Service
    val replenishers = MutableLiveData<List<String>>()

    fun getAllReplenishersFromServer() {
        showLoading()
        repo.fetchReplenishers()
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<List<String>>(serverErrorHandler, {
                    replenishers.value = it
                }, {}) {})
    }

    fun deleteReplenisher(replenisher: String) {
        setReplenishers(getModifiedList(replenisher))
    }

    private fun getModifiedList(replenisher: String): List<String> {
        // Removes every entry equal to the given string, so duplicates all go. Throws if no list
        // has been loaded yet.
        return replenishers.value!!.filter { it != replenisher }
    }

    private fun setReplenishers(list: List<String>) {
        showLoading()
        repo.setReplenishers(list)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Any>(serverErrorHandler, {
                    // Writes the list that was sent to the server, not anything the call returns.
                    replenishers.value = list
                }, {}) {})
    }

}
