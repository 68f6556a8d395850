/*
 * Exposes sub-number, parent-number and service endpoints as Rx Observables that run on the io
 * scheduler and deliver on the ui scheduler. Most calls pass the server response through
 * RxRethrow.handleServerResponse. Request bodies that identify the user are Gson-built JSON
 * strings using prefs.userUniqueNumber, and the stored locale goes with expiry lookups and delete
 * bodies. getAllManageableNumbers combines the parent and sub-number fetches into one
 * ManageableNumbers.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos

import com.google.gson.Gson
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.model.ManageableNumbers
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.ManageNumbersApi
import kg.o.nurtelecom.network.api.ServiceApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import storage.database.lk.model.LKUserType
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.SimExpiration
import storage.database.lk.model.SubNumber
import storage.database.lk.model.SubnumberBan
import storage.database.lk.model.SubnumberWithName
import storage.database.lk.model.SubnumberWithPosition
import storage.prefs.AppPreferences

class SubnumbersRepo @Inject constructor(
    private var subNumberApi: ManageNumbersApi,
    private var schedulerProvider: SchedulerProvider,
    private val prefs: AppPreferences,
    private val serviceApi: ServiceApi

) {

     /**
      * Sends the stored locale along with the number.
      */
     fun getSimExpiryDate(phoneNumber: String): Observable<SimExpiration> {
        return serviceApi.getSimExpiryDate(phoneNumber, prefs.getLocale())
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun getSubNumbersFromNetwork(): Observable<List<SubNumber>> {
        return subNumberApi.getSubNumbers()
            .map { RxRethrow.handleServerResponse(it) }
            .map {
                // latest expiry first; on equal expiry, inactive before active
                it.sortedWith(Comparator { o1, o2 ->
                    val compare = o2.expiryTime.compareTo(o1.expiryTime)
                    // compare puts o2 before o1, which reverses the natural order. For expiry
                    // times 5 and 9, o2=9 against o1=5 gives a positive result, so the 9 entry
                    // sorts first. Only a tie falls through to the active comparison.
                    if (compare == 0) o1.active.compareTo(o2.active) else compare
                })
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Any error, including one raised in handleServerResponse, becomes an empty list. A failed
     * parent fetch therefore looks the same as having no parent numbers.
     */
    fun getParentNumbersFromNetwork(): Observable<List<AdminNumber>> {
        return subNumberApi.getParentNumbers()
            .map { RxRethrow.handleServerResponse(it) }
            .onErrorReturn { listOf() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * zip pairs the first emission of each source. An error from the sub-number fetch ends the
     * combined stream, but the parent side never errors. If either source completes without
     * emitting, nothing is emitted.
     */
    fun getAllManageableNumbers(): Observable<ManageableNumbers> {
        return Observable.zip(
            getParentNumbersFromNetwork(),
            getSubNumbersFromNetwork(),
            BiFunction<List<AdminNumber>, List<SubNumber>, ManageableNumbers> { t1, t2 ->
                val mutableParentArrayList: MutableList<AdminNumber> = t1.toMutableList()
                // Both lists are copied into mutable lists and passed with sub-numbers first, then
                // parents.
                val mutableSubArrayList: MutableList<SubNumber> = t2.toMutableList()
                ManageableNumbers(
                    mutableSubArrayList,
                    mutableParentArrayList
                )
            }
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The body carries the user's number as ban and the target as childBan. The user's number is
     * also the second argument to deleteNumbers.
     */
    fun deleteSpecifiedSubNumber(childBan: String): Observable<Boolean> {
        val jsonRequestBody = createCustomRequestModel(
            prefs.userUniqueNumber,
            childBan
        )
        return subNumberApi.deleteNumbers(
            jsonRequestBody,
            prefs.userUniqueNumber
        )
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Unlike deleteSpecifiedSubNumber, both ban and childBan in the body are the user's own
     * number. parentBan is sent only as the second deleteNumbers argument.
     */
    fun deleteAdminNumber(parentBan: String): Observable<Boolean> {
        val jsonRequestBody = createCustomRequestModel(
            prefs.userUniqueNumber,
            prefs.userUniqueNumber
        )
        return subNumberApi.deleteNumbers(jsonRequestBody, parentBan)
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Both parameters default to empty, but both callers pass both of them. userType is fixed to
     * SUB_NUMBER for every request built here.
     */
    private fun createCustomRequestModel(ban: String = "", childBan: String = ""): String {
        return Gson().toJson(
            RequestBanModel(
                ban = ban,
                childBan = childBan,
                locale = prefs.getLocale(),
                userType = LKUserType.SUB_NUMBER
            )
        )
    }

    /**
     * A non-null message is returned as-is without going through handleServerResponse. Only a null
     * message sends the response through it.
     */
    fun updateSubNumberBalanceNotification(isActive: Boolean): Observable<String> {
        return subNumberApi.updateSubNumberBalanceNotification(isActive)
            .map { response -> response.message ?: RxRethrow.handleServerResponse(response) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Each sub-number's list index is its saved position, so [a, b, c] sends a at 0, b at 1 and c
     * at 2. An empty list sends "[]". The user's number goes in a separate JSON body.
     */
    fun saveSubnumbersPositions(subnumbers: List<SubNumber>): Observable<Boolean> {
        val userBan = prefs.userUniqueNumber
        val body = Gson().toJson(SubnumberBan(userBan))
        val positions = ArrayList<SubnumberWithPosition>()
        for ((index, subnumber) in subnumbers.withIndex()) {
            positions.add(SubnumberWithPosition(subnumber.msisdn, index))
        }
        val data = Gson().toJson(positions)

        return subNumberApi.saveSubnumbersPositions(body, data)
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun addSubNumber(childMsisdn: String, childName: String): Observable<String> {
        return subNumberApi.addSubNumber(
            childName = childName,
            childMsisdn = childMsisdn
        ).map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Both the user's number and the msisdn/name pair are sent as JSON strings.
     */
    fun editSubnumberName(
        name: String,
        msisdn: String
    ): Observable<SubNumber> {
        return subNumberApi.editSubnumberName(
            subnumberBan = Gson().toJson(SubnumberBan(prefs.userUniqueNumber)),
            subnumberWithName = Gson().toJson(SubnumberWithName(msisdn, name))
        ).map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Only the size of the unwrapped list is kept, and the service entries themselves are
     * discarded.
     */
    fun fetchActiveServiceCount(): Observable<Int> {
        return serviceApi.getActiveServices()
            .map { list -> RxRethrow.handleServerResponse(list) }
            .map { list -> list.size }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

     /**
      * Same as addSubNumber, but also sends the PIN as pin2 and yields a Boolean instead of a
      * String.
      */
     fun addSubNumberByPin(childMsisdn: String, childName: String, pin : String): Observable<Boolean> {
        return subNumberApi.addSubNumberByPin(
            childName = childName,
            childMsisdn = childMsisdn ,
            pin2 = pin
        ).map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

}
