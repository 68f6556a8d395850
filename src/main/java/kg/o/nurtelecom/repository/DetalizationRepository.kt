/*
 * Loads the charge and payment history for a date range and requests full statements, while
 * keeping the free-events setting in app preferences. fetchDetalization sends a replenishment
 * request and a write-off request at the same time, merges both replies into one list, sorts it
 * and can drop free entries. It takes the free-events flag as a parameter rather than reading the
 * stored setting. Full statements are fetched or sent with the same IO-then-UI scheduling.
 */
package kg.o.nurtelecom.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.o.nurtelecom.model.DetailingInfo
import kg.o.nurtelecom.model.Detalization
import kg.o.nurtelecom.model.FullDetalization
import kg.o.nurtelecom.model.MmpEventType
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.MmpEventApi
import kg.o.nurtelecom.network.api.NetworkApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import storage.prefs.AppPreferences
import io.reactivex.functions.BiFunction
import java.util.Collections
import javax.inject.Inject

class DetalizationRepository @Inject constructor(private var service: NetworkApi,
                                                 private var mmpService: MmpEventApi,
                                                 private val schedulerProvider: SchedulerProvider,
                                                 private val preferences: AppPreferences) {

    /**
     * Type codes passed as the third argument of getDetalization to choose which history the
     * server returns.
     */
    object DetalizationTypes {

        const val WRITE_OFF_TYPE = 0
        const val REPLENISH_TYPE = 1

    }

    fun getFreeEventsState(): Boolean {
        return preferences.isDetalizationFreeEventsEnabled
    }

    fun setFreeEventsState(isFreeEventsEnabled: Boolean) {
        preferences.isDetalizationFreeEventsEnabled = isFreeEventsEnabled
    }

    fun fetchDetalization(from: String, till: String, freeIncluded: Boolean): Observable<List<Detalization>> {
        // zip waits for both responses and emits one merged list; if either request fails, the
        // whole call fails.
        return Observable.zip(
                service.getDetalization(from, till, DetalizationTypes.REPLENISH_TYPE),
                service.getDetalization(from, till, DetalizationTypes.WRITE_OFF_TYPE),
                BiFunction<Response<List<Detalization>>, Response<List<Detalization>>, List<Detalization>> { replenishments, charges ->
                    val charged = RxRethrow.handleServerResponse(charges)?.toMutableList()
                    // Replenishment entries are flagged in place so the merged list can still tell
                    // them apart from charges.
                    val replenished = RxRethrow.handleServerResponse(replenishments)?.map {
                        it.isReplenishments = true
                        it
                    }

                    charged?.addAll(replenished ?: emptyList())
                    // Replenishments are only added to the charge list, so when the charge
                    // response yields null the result is empty even if replenishments arrived.
                    charged ?: emptyList()
                }
        ).map { unSortedList ->

            Collections.sort(unSortedList)

            // A null cost counts as -1.0, so when free entries are excluded, a cost of 0.0 or null
            // is dropped and 5.0 is kept; the sort runs first and filter keeps its order.
            if (!freeIncluded) {
                unSortedList.filter {
                    (it.cost ?: -1.0) > 0.0
                }
            } else {
                unSortedList
            }

        }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchFullDetalization(from: String, till: String): Observable<FullDetalization> {
        // observeOn comes before map, so the response is unwrapped on the UI scheduler.
        return service.getFullDetalization(from, till)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { RxRethrow.handleServerResponse(it) }
    }

    fun sendFullDetalization(details: DetailingInfo):

            Observable<String> {
        // The response is unwrapped after observeOn, and a null result becomes an empty string.
        return service.sendFullDetalization(details.startDate,
                details.endDate,
                details.fileType,
                details.email
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { RxRethrow.handleServerResponse(it) ?: "" }
    }

    /**
     * Runs on a new thread rather than the IO scheduler and emits whatever the event API returns.
     */
    fun sendMmpEvent(): Observable<Any> = mmpService.sendEvent(MmpEventType.LK_DETALIZATION.name).subscribeOn(schedulerProvider.newThread()).observeOn(schedulerProvider.ui())
}
