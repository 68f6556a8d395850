/*
 * Wraps the tariff group API calls in Rx streams that run each request on the IO scheduler and
 * deliver results on the UI scheduler. Group info is passed through RxRethrow and cast to
 * TariffGroup, while add and delete turn the response status into a success flag paired with the
 * server message. Editing a number chains a delete of the old number with an add of the new one.
 */
package kg.o.nurtelecom.repository.service

import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.o.nurtelecom.model.TariffGroup
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.TariffGroupApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import storage.database.lk.LKAppDatabase
import javax.inject.Inject

class TariffGroupRepository @Inject constructor(
        var service: TariffGroupApi,
        val db: LKAppDatabase,
        private val schedulerProvider: SchedulerProvider
) {

    fun getGroupInfo(pugPlanName: String): Observable<TariffGroup> {
        return service.getGroupInfo(pugPlanName)
                .map {
                    // If the handled response is not a TariffGroup, the cast throws inside map and
                    // the subscriber receives it as an error.
                    RxRethrow.handleServerResponse(it) as TariffGroup
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun addPhoneNumberToGroup(
            phoneNumber: String,
            pugPlanName: String
    ): Observable<Pair<Boolean, String>> {
        return service.addPhoneNumber(phoneNumber, pugPlanName)
                .map {
                    if (it.status == Response.Status.SUCCESS) {
                        Pair(true, "")
                    } else {
                        // A null server message becomes an empty string, so callers should judge
                        // success by the flag alone.
                        Pair(false, it.message.orEmpty())
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun editPhoneNumberToGroup(
            changedPhoneNumber: String,
            oldPhoneNumber: String,
            pugPlanName: String
    ): Observable<Pair<Boolean, String>> {
        // Deletion runs first; if it fails, the add is never attempted and the delete message is
        // passed on. If the add then fails, the old number stays removed and the add message is
        // emitted.
        return deletePhoneNumberFromGroup(oldPhoneNumber, pugPlanName)
                .flatMap {
                    if (it.first) {
                        addPhoneNumberToGroup(changedPhoneNumber, pugPlanName)
                    } else {
                        Observable.just(Pair(false, it.second))
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun deletePhoneNumberFromGroup(
            phoneNumber: String,
            pugPlanName: String
    ): Observable<Pair<Boolean, String>> {
        return service.deletePhoneNumber(phoneNumber, pugPlanName)
                .map {
                    if (it.status == Response.Status.SUCCESS) {
                        Pair(true, "")
                    } else {
                        Pair(false, it.message.orEmpty())
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun cancelOrder(it: String, planName: String): Observable<Boolean> {
        return service.cancelOrderForPhoneNumber(it, planName)
                .map {
                    // A non-success status is emitted as false rather than as a stream error.
                    it.status == Response.Status.SUCCESS
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }


}
