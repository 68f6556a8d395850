/*
 * Exposes the service calls of SaimaServiceApi, plus one read of the stored profile from
 * SaimaDatabase. Every method subscribes on the io scheduler and observes on the ui scheduler.
 * Most calls take a profile id. getUserProfileFromDb returns the locally stored SaimaProfile as a
 * Single.
 */
package kg.nurtelecom.saima_account.repo

import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import kg.nurtelecom.saima_account.api.SaimaServiceApi
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.o.nurtelecom.network_api.moy_o.model.Response
import javax.inject.Inject

class ServicesRepo @Inject constructor(
        private val api: SaimaServiceApi,
        private val db: SaimaDatabase,
        private val schedulerProvider: SchedulerProvider
) {

    fun fetchListServices(): Observable<Response<List<SaimaService>>> {
        return api.fetchServices()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchListAllServices(profileId: Long): Observable<Response<List<SaimaService>>> {
        return api.fetchAllServices(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Unlike the other profile-scoped calls here, this one takes the profile id as a String and
     * passes it to the api unchanged.
     */
    fun fetchAvailableServices(profileId: String): Observable<Response<List<SaimaService>>> {
        return api.fetchAvailableServices(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * addittionalParameter is forwarded even when it is null. The two-argument connectService
     * overload below calls a different api method that has no such parameter.
     */
    fun connectService(profileId: Long, serviceId: Long, addittionalParameter: String?): Observable<Response<Boolean>> {
        return api.connectService(profileId, serviceId, addittionalParameter)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun disableService(profileId: Long, serviceId: Long): Observable<Response<Boolean>> {
        return api.disableService(profileId, serviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Reads through db.saimaDao() instead of the api, but uses the same io/ui scheduler pair, so
     * callers can handle it like the network calls.
     */
    fun getUserProfileFromDb(): Single<SaimaProfile> =
            db.saimaDao()
                    .getUser()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    fun connectService(profileId: Long, serviceId: Long): Observable<Response<Boolean>> {
        return api.connectService(profileId, serviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Calls the same api.disableService as disableService above, so for the same ids both methods
     * return the same kind of stream.
     */
    fun disconnectService(profileId: Long, serviceId: Long): Observable<Response<Boolean>> {
        return api.disableService(profileId, serviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
