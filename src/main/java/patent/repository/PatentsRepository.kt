/*
 * Wraps each PatentsApi call in an Observable that subscribes on the provider's io scheduler and
 * emits on its ui scheduler, so callers get no threading work of their own. Every method follows
 * the same subscribeOn/observeOn pattern. fetchPaymentCode is the only one that reshapes the
 * response.
 */
package patent.repository

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import patent.network.api.PatentsApi
import patent.network.model.ActivityType
import patent.network.model.District
import patent.network.model.Patent
import patent.network.model.PaymentPatent
import patent.network.model.Region
import patent.network.model.Requisite

/**
 * Both dependencies are constructor-injected; the scheduler provider decides the threads used by
 * every returned stream.
 */
class PatentsRepository @Inject constructor(
    private val api: PatentsApi,
    private val schedulerProvider: SchedulerProvider
) {

    fun fetchPatents(pin: String): Observable<List<Patent>> {
        return api.getPatents(pin = pin)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchRegions(): Observable<List<Region>> {
        return api.getRegions()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Districts are looked up by a numeric region id, while activity types below use a string
     * district code.
     */
    fun fetchDistricts(regionId: Long): Observable<List<District>> {
        return api.getDistricts(region = regionId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchActivityTypes(districtCode: String): Observable<List<ActivityType>> {
        return api.getActivityTypes(district = districtCode)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun createPatent(requisite: Requisite): Observable<PaymentPatent> {
        return api.createPatent(body = requisite)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Takes the same Requisite body as createPatent and likewise emits a PaymentPatent.
     */
    fun patentProlongate(body: Requisite): Observable<PaymentPatent> {
        return api.patentProlongate(body = body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchPaymentCode(patentId: Long): Observable<String> {
        return api.getPaymentCode(patentId)
            .map { it.paymentCode!! }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
