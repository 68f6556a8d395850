/*
 * Fetches the numbers observing a target phone from the repository as an Rx stream and publishes
 * the result through observerList. Both lateinit fields must be assigned before getNumberObservers
 * is called.
 */
package kg.o.nurtelecom.ui.services.service.where.child_observers

import androidx.lifecycle.MutableLiveData
import core.network.CallbackWrapper
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.repository.service.WhereServiceRepository
import storage.database.lk.model.Service
import storage.extension.toPhoneFormatWithCountryCode
import javax.inject.Inject

open class ChildObserversViewModel @Inject constructor(
        val repo: WhereServiceRepository
) : BaseViewModel() {

    lateinit var whereServiceNumber: WhereServiceNumber
    lateinit var service: Service
    val observerList = MutableLiveData<List<WhereServiceNumber>>()

    fun getNumberObservers() {
        showLoading()
        // The relation type comes from the service and the msisdn from the target number; a null
        // target number throws here, and by then the loader is already shown.
        repo.getNumberObservers(relationFunctionalityCode = service.getRelationType(), targetMsisdn = whereServiceNumber.targetPhoneNumber!!)
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<List<WhereServiceNumber>>(serverErrorHandler, {
                // Only success reaches the UI; server errors go to serverErrorHandler, and the
                // second callback does nothing.
                observerList.value = it
            }, {}) {})
    }

    val observedPhone: String?
        get() = whereServiceNumber.targetPhoneNumber?.toPhoneFormatWithCountryCode
}
