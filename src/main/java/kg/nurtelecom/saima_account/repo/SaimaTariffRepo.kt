/*
 * Wraps the tariff endpoints of SaimaTariffsApi so that the api call runs on the io scheduler and
 * its result arrives on the ui scheduler. Each method returns the api Observable with only those
 * two scheduler steps added. Callers subscribe from the UI layer and receive either
 * Response-wrapped tariffs or a Boolean result.
 */
package kg.nurtelecom.saima_account.repo

import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.nurtelecom.saima_account.api.SaimaTariffsApi
import kg.nurtelecom.saima_account.domain.SaimaTariff
import kg.o.nurtelecom.network_api.moy_o.model.Response
import javax.inject.Inject

class SaimaTariffRepo @Inject constructor(
        private val api: SaimaTariffsApi,
        private val schedulerProvider: SchedulerProvider
){

    fun fetchUserTariff(profileId: Long): Observable<Response<SaimaTariff>> {
        return api.fetchUserTariff(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchAvailableTariffs(profileId: Long): Observable<Response<List<SaimaTariff>>> {
        return api.fetchAvailableTariffs(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchAllTariffs(): Observable<Response<List<SaimaTariff>>> {
        return api.fetchAllTariffs()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The api takes profileId first, so the arguments are passed in the reverse of this method's
     * own tariffId-first order.
     */
    fun connectTariff(tariffId: Long, profileId: Long): Observable<Response<Boolean>> {
        return api.connectTariff(profileId, tariffId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
