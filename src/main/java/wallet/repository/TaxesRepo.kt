/*
 * Forwards a tax calculation for a service and its field values to TaxesApi, running it on the io
 * scheduler and delivering the amount on the ui scheduler.
 */
package wallet.repository

import com.google.gson.JsonArray
import core.utils.SchedulerProvider
import io.reactivex.Observable
import wallet.network.api.TaxesApi
import javax.inject.Inject

class TaxesRepo @Inject constructor(private val taxesApi: TaxesApi, private val schedulerProvider: SchedulerProvider){
    fun calculateTax(serviceId:Long, fieldsValue:JsonArray): Observable<Double> {
        return taxesApi.calculateTax(serviceId, fieldsValue)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
