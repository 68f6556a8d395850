/*
 * Deletes one admin number by its ban and, on success, posts AdminNumberDeleted with the same
 * AdminNumber object so the fragment can remove it.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers

import core.base.BaseVM
import core.network.CallbackWrapper

import javax.inject.Inject

import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo

open class AdminNumbersVM @Inject constructor(private val repository: SubnumbersRepo) :
    BaseVM<Event>() {

    open fun deleteAdminNumber(adminNumber: AdminNumber) {
        // A null ban is sent as an empty string; the call is still made.
        disposable.add(repository.deleteAdminNumber(adminNumber.ban.orEmpty())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Boolean>(serverErrorHandler, {
                // The caller's own AdminNumber is posted, not a server result, so the fragment
                // removes that exact item from its lists.
                event.postValue(ManageNumbersEvent.AdminNumberDeleted(adminNumber))
            }) {}))
    }
}
