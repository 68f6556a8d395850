/*
 * Passes a number pattern to ChooseNumberApi and returns the suggestions, running the request on
 * the io scheduler and delivering results on the ui scheduler.
 */
package welradex.chat.repository

import choose_number.model.NumberSuggestion
import core.utils.SchedulerProvider
import io.reactivex.Observable
import welradex.chat.network.ChooseNumberApi
import javax.inject.Inject

class ChooseNumberRepository @Inject constructor(
    private val chooseNumberApi: ChooseNumberApi,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The pattern is forwarded as given, with no trimming or validation, and errors reach the
     * subscriber.
     */
    fun searchNumbers(number: String): Observable<List<NumberSuggestion>> =
        chooseNumberApi.searchNumbers(number)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

}
