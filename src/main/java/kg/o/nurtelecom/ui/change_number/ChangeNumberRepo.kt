/*
 * Wraps the two network interfaces used when changing a number. Each call subscribes on the io
 * scheduler and delivers results on the ui scheduler from SchedulerProvider, so callers may update
 * views directly in their subscribers.
 */
package kg.o.nurtelecom.ui.change_number

import choose_number.model.NumberSuggestion

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.network.api.ChangeNumberApi
import kg.o.nurtelecom.network.api.NetworkApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow

class ChangeNumberRepo @Inject constructor(
    private val networkApi: NetworkApi,
    private val service: ChangeNumberApi,
    private val schedulerProvider: SchedulerProvider
) {

    fun searchNumbers(number: String): Observable<List<NumberSuggestion>> =
        service.searchNumbers(number)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun changeNumber(number: String): Observable<String> = networkApi.changePhoneNumber(number)
        .map {
            // A null result from handleServerResponse becomes an empty string, so subscribers
            // always get a non-null String.
            RxRethrow.handleServerResponse(it) ?: ""
        }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

}
