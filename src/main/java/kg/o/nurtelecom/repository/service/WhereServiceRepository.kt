/*
 * Wraps calls to WhereServiceApi in Observables that make the request on the io scheduler and
 * deliver on the ui scheduler, then unwrap the server response, mostly through
 * RxRethrow.handleServerResponse. getAllChildrenAndNickName and getAllChildren use zip to combine
 * several of these reads into one WhereServiceNumbersAndPseudoName. Confirmed children and the
 * nickname turn any error into an empty value, so a failure there does not fail the combined
 * stream. sendSos builds a JSON body from values stored in AppPreferences before it calls the API.
 */
package kg.o.nurtelecom.repository.service

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

import javax.inject.Inject

import kg.o.nurtelecom.model.LocationModel
import kg.o.nurtelecom.model.PendingWhereServiceNumber
import kg.o.nurtelecom.model.RequestsLeftOver
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.model.WhereServiceNumbersAndPseudoName
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.WhereServiceApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow

import storage.database.lk.model.LKUserType
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.ServiceFunctionalityCode
import storage.prefs.AppPreferences

/**
 * The injected scheduler provider sets the threading of every call, and prefs is read only by
 * sendSos.
 */
class WhereServiceRepository @Inject constructor(
    var service:WhereServiceApi,
    private val schedulerProvider: SchedulerProvider,
    val prefs: AppPreferences
){

    /**
     * child is child in the service, not real life
     */
    @Throws(IllegalArgumentException::class)
    fun getPendingChildren(
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<List<PendingWhereServiceNumber>?> {
        return service.getPendingChildren(relationFunctionalityCode.toString())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map {
                // Only SUCCESS and EXCEPTION pass this check. Any other status throws inside map,
                // so the subscriber gets onError with the server message; the exception is not
                // thrown from getPendingChildren itself. An EXCEPTION response still goes on to
                // the cast below.
                if( it.status != Response.Status.SUCCESS && it.status != Response.Status.EXCEPTION)
                    throw IllegalArgumentException(it.message)
                // A null result gives an empty list, which map can emit; otherwise expired pending
                // entries are dropped.
                return@map (it.result as List<PendingWhereServiceNumber>?)
                    ?.filter{item -> !item.isExpired()} ?: emptyList()
            }
    }

    /**
     * child is child in the service, not real life
     */
    private fun getConfirmedChildren(
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<List<WhereServiceNumber>> {
        // onErrorReturn turns any failure into an empty list. This lets the zips below still emit,
        // whereas a failure in pending children or parents has no such fallback and errors the
        // whole zip.
        return service.getChildren(relationFunctionalityCode)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it) }
            .onErrorReturn { mutableListOf()  }
    }

    /**
     * parent is parent in the service, not real life
     */
    fun getCurrentUserParents(
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<List<WhereServiceNumber>> {
        // There is no error fallback here, so a failed parents request makes
        // getAllChildrenAndNickName fail as a whole.
        return service.getParents(relationFunctionalityCode.name)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it) }
    }

    fun getAllChildrenAndNickName(
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<WhereServiceNumbersAndPseudoName> {
        // zip emits only once all four sources have each emitted, and it pairs their items in
        // order. toMutableList copies each list into a mutable one for the model.
        return Observable.zip(
            getConfirmedChildren(relationFunctionalityCode),
            getPendingChildren(relationFunctionalityCode),
            getCurrentUserParents(relationFunctionalityCode),
            getCurrentuserNickName(),
            Function4{t1: List<WhereServiceNumber>,
                      t2: List<PendingWhereServiceNumber>,
                      t3: List<WhereServiceNumber>,
                      t4: String ->
                WhereServiceNumbersAndPseudoName(t1.toMutableList(),
                    t2.toMutableList(),
                    t3.toMutableList(),
                    t4)
            })
    }

    fun getAllChildren(
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<WhereServiceNumbersAndPseudoName> {
        // Same pairing as above but with only the two child lists; the model is built without
        // parents or a nickname.
        return Observable.zip(
            getConfirmedChildren(relationFunctionalityCode),
            getPendingChildren(relationFunctionalityCode),
            BiFunction{t1: List<WhereServiceNumber>,
                      t2: List<PendingWhereServiceNumber> ->
                WhereServiceNumbersAndPseudoName(t1.toMutableList(),
                    t2.toMutableList())
            })
    }

    private fun getCurrentuserNickName(): Observable<String> {
        // All failures become an empty string. These include a network error, a server error, a
        // missing pseudoName field (a null from get) and a JSON null value. As a result, the
        // nickname never blocks the zip.
        return service.getCurrentUserNickName()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it)}
            .map{it.get("pseudoName").asString}
            .onErrorReturn {""}
    }

    fun updateCurrentUserNickName(pseudoName: String): Observable<JsonObject> {
        return service.updateCurrentUserNickName(pseudoName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it)}
    }


    fun addChild(
        relationFunctionalityCode: ServiceFunctionalityCode,
        targetMsisdn: String
    ): Observable<Any?> {
        // Only GDE_TY maps to the request code with the _GDE_TY suffix, and every other
        // functionality code uses the plain one. For example, GDE_TY sends
        // "SUBSCRIBER_LOCATION_RESOLUTION_REQUEST_GDE_TY".
        val code = when (relationFunctionalityCode) {
            ServiceFunctionalityCode.GDE_TY -> "SUBSCRIBER_LOCATION_RESOLUTION_REQUEST_GDE_TY"
            else -> "SUBSCRIBER_LOCATION_RESOLUTION_REQUEST"
        }

        // The functionality code goes as its string form, followed by the derived request code and
        // the target number.
        return service.addChild(relationFunctionalityCode.toString(),
            code,
            targetMsisdn)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it)}
    }

    fun deleteChild(
        relationFunctionalityCode: ServiceFunctionalityCode,
        targetMsisdn: String
    ): Observable<String> {
        return service.deleteChild(
            relationFunctionalityCode.name,
            targetMsisdn)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it) }
    }

    fun deleteParent(
        relationFunctionalityCode: ServiceFunctionalityCode,
        targetMsisdn: String
    ): Observable<String> {
        // Unlike the other calls, this passes the enum itself rather than its name or string.
        return service.deleteParent(relationFunctionalityCode, targetMsisdn)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it) }
    }

    fun getLeftoverRequests(
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<RequestsLeftOver> {
        return service.getLeftoverRequests(relationFunctionalityCode.name)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it) }
    }

    fun getChildLocation(
        relationFunctionalityCode: ServiceFunctionalityCode,
        targetMsisdn: String,
        isTrial: Boolean? = false): Observable<LocationModel> {
        // isTrial defaults to false, but it is nullable, and an explicit null is forwarded to the
        // API unchanged.
        return service.getChildLocation(relationFunctionalityCode.name, targetMsisdn, isTrial = isTrial)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it)}
    }

    fun sendSos(longitude: Double, latitude: Double): Observable<String> {
        // serializeNulls makes the null second field appear as an explicit null in the JSON
        // instead of being left out.
        val gson = GsonBuilder().serializeNulls().create()
        // Built from the stored unique number and locale, and the user type is always PREPAID.
        val requestBanModel = RequestBanModel(
            prefs.userUniqueNumber,
            null,
            prefs.getLocale(),
            LKUserType.PREPAID
        )
        val banRequestJson = gson.toJson(requestBanModel)

        // The serialized model goes as a string argument alongside the coordinates, with longitude
        // before latitude.
        return service.sendSosSignal(banRequestJson, longitude, latitude)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map {
                // Only EXCEPTION and FAIL are passed to handleServerResponse. Every other status,
                // SUCCESS included, emits an empty string, so the result of a successful response
                // is ignored.
                when(it.status){
                    Response.Status.EXCEPTION,
                    Response.Status.FAIL ->{
                        RxRethrow.handleServerResponse(it)
                    }
                    else -> {
                        ""
                    }
                }
            }
    }

    fun updateChildsPseudoName(
        targetMsisdn: String,
        pseudoName: String,
        relationFunctionalityCode: ServiceFunctionalityCode
    ): Observable<JsonObject> {
        // The arguments go in a different order from this method's parameters: target number,
        // pseudonym, then the code's name.
        return service.updateChildNickName(targetMsisdn, pseudoName, relationFunctionalityCode.name)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it)}
    }

    fun getNumberObservers(
        relationFunctionalityCode: ServiceFunctionalityCode,
        targetMsisdn: String
    ): Observable<List<WhereServiceNumber>> {
        // Fetches the observers of the given target number, and an error here reaches the
        // subscriber with no fallback.
        return service.getNumberObservers(relationFunctionalityCode.name, targetMsisdn)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map{ RxRethrow.handleServerResponse(it) }
    }
}
