/*
 * Saves a new custom name for a subnumber through SubnumbersRepo and reports success as a
 * SubnumberNameUpdated event. Loading is shown on subscribe and hidden on terminate. The
 * subscription is kept in disposable.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber

import core.base.BaseVM

import javax.inject.Inject

import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo

open class EditSubnumberVM @Inject constructor(private val repository: SubnumbersRepo): BaseVM<ManageNumbersEvent>() {

    open fun editSubnumberName(name: String, msisdn: String) {
        disposable.add(
            repository.editSubnumberName(name, msisdn)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .subscribe({
                    // If the result or its customName is null, the event carries null.
                    event.value = ManageNumbersEvent.SubnumberNameUpdated(it?.customName)
                }, {
                    // Errors are ignored
                })
        )
    }
 }
