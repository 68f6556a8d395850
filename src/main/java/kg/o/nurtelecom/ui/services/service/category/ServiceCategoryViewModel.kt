/*
 * Gives the service category screen its paged category list and service search results, and drives
 * the shared loading indicator. On creation it mirrors the repository's loading stream into
 * show/hide loading. It then sends an MMP event, with loading shown while that call runs.
 */
package kg.o.nurtelecom.ui.services.service.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import javax.inject.Inject

import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.repository.service.ServiceRepository

import storage.extension.defaultSubscribe

open class ServiceCategoryViewModel @Inject constructor(private var repository: ServiceRepository) : BaseViewModel() {

    val searchResults = MutableLiveData<List<*>>()

    init {
        // If isLoading is null, nothing is subscribed. Stream errors are ignored, and the
        // subscription is kept in disposable.
        repository.isLoading?.subscribe({ isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }, {})?.let { disposable.add(it) }
        sendMmpEvent()
    }

    private fun sendMmpEvent() {
        // doOnTerminate fires on success and on error, so the loading shown at subscribe time is
        // hidden either way.
        repository.sendMmpEvent()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe()
    }

    fun fetchServiceCategory(): LiveData<PagedList<ServiceCategoryComposition>> {
        return repository.fetchServiceCategories()
    }

    fun searchInService(query: String) {
        // Wrapped in % for a SQL LIKE substring match, so "net" becomes "%net%". On error,
        // searchResults is cleared so no earlier query's results remain.
        repository.searchByQueryInDB("%$query%")
                .subscribe({
                    searchResults.value = it
                }, {
                    searchResults.value = emptyList<Any>()
                })
    }
}
