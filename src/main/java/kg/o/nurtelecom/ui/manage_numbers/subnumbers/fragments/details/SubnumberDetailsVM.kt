/*
 * Holds the state of one subnumber's details screen and loads its data through SubnumbersRepo.
 * setCurrentSubnumber is the entry point: it stores the subnumber, points the request parameters
 * kept in AppPreferences at it, and then starts the service-count and SIM-expiry requests, whose
 * results reach observers through the LiveData fields. Every Rx subscription is added to the
 * shared disposable. A set of msisdns stored in preferences records which subnumbers have already
 * been displayed.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.network.CallbackWrapper
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PayloadParams
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.Service
import storage.database.lk.model.SimExpiration
import storage.database.lk.model.SubNumber
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import javax.inject.Inject

open class SubnumberDetailsVM @Inject constructor(
        private val repository: SubnumbersRepo,
        private val preferences: AppPreferences
) : BaseVM<ManageNumbersEvent>() {


    /**
     * Starts as an empty SubNumber. isPushEnabled, getSimExpiryDate and the prefs-set helpers see
     * real data only after setCurrentSubnumber.
     */
    var subnumber: SubNumber = SubNumber()

    val connectedServiceCount = MutableLiveData<Int>()
    val additionalNetworkService = MutableLiveData<Service>()
    val isDefaultSubNumber = MutableLiveData<Boolean>()
    val simExpiration = MutableLiveData<SimExpiration>()


    val isPushEnabled: Boolean
        get() = subnumber.isNotificationActivated

    private fun getSimExpiryDate() {
        disposable.add(
                defaultSubscribe(repository.getSimExpiryDate(subnumber.msisdn),
                        {
                            // postValue accepts the update from any thread and delivers it to
                            // observers on the main thread.
                            simExpiration.postValue(it)

                        },
                        {

                        })
        )
    }

    fun updateSubnumberBalanceNotification(isActive: Boolean) {

        // showLoading and hideLoading bracket the request. A reply of "SERVICE CONNECTED" or
        // "SERVICE DISABLED" counts as success, and the new flag is kept locally. Any other reply
        // leaves the flag unchanged and emits SetPushNotificationState with the opposite value, so
        // the screen can turn its switch back.
        disposable.add(repository.updateSubNumberBalanceNotification(isActive)
                .doOnSubscribe { showLoading() }.doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<String>(serverErrorHandler, onNext = {
                    if (listOf("SERVICE CONNECTED", "SERVICE DISABLED").contains(it)) {
                        subnumber.isNotificationActivated = isActive
                    } else {
                        event.value = ManageNumbersEvent.SetPushNotificationState(!isActive)
                    }
                }) {}))
    }

    fun setCurrentSubnumber(subnumber: SubNumber) {
        this.subnumber = subnumber
        // Preferences are rewritten before either fetch below is started.
        updateRequestModelParam(subnumber.ban, subnumber.msisdn, LKUserType.SUB_NUMBER)

        // True for every subnumber that is not a modem.
        isDefaultSubNumber.value = !subnumber.isModem

        fetchActiveServiceCount()
        getSimExpiryDate()
    }


    /**
     * Copies childBan and userType into the stored RequestBanModel; if deserialize returns null,
     * that model is left untouched. childPhone and a PayloadParams built from groupId are written
     * in every case. setCurrentSubnumber passes no groupId, so the payload is serialized with
     * null.
     */
    private fun updateRequestModelParam(childBan: String = "",
                                        childPhone: String = "",
                                        userType: LKUserType = LKUserType.PREPAID,
                                        groupId: Long? = null) {
        RequestBanModel.deserialize(preferences.requestModelParam)?.copy(
                childBan = childBan,
                userType = userType
        )?.let { preferences.requestModelParam = it.serialize() }
        preferences.childPhone = childPhone
        preferences.payloadRequestParam = PayloadParams(groupId).serialize()
    }


    fun fetchActiveServiceCount() {
        disposable.add(repository.fetchActiveServiceCount()
                .subscribeWith(object : CallbackWrapper<Int>(serverErrorHandler, onNext = {
                    connectedServiceCount.value = it
                }, {}) {}))
    }


    fun resetState() {
        // Clears the loaded values so observers stop showing the previous subnumber's data.
        // isDefaultSubNumber is not reset here.
        connectedServiceCount.value = null
        additionalNetworkService.value = null
        simExpiration.value = null
    }


    /**
     * Adds the msisdn to the stored set and returns true only if it was not already there. The set
     * is written back every time, so a second call for the same msisdn returns false. For example,
     * with {A} stored and current msisdn B, the call returns true and stores {A, B}.
     */
    fun isSubnumberDisplayedFirstTime(): Boolean {

        val subsExpectedDeactivation =
                HashSet(preferences.subnumbersExpectedDeactivation ?: setOf())
        val isAdded = subsExpectedDeactivation.add(subnumber.msisdn)
        preferences.subnumbersExpectedDeactivation =
                subsExpectedDeactivation
        return isAdded
    }

    fun removeSubnumberFromPrefs() {
        // Edits a fresh HashSet copy and writes the whole set back. Removing an msisdn that is not
        // in the set leaves the stored contents unchanged.
        val subsExpectedDeactivation =
                HashSet(preferences.subnumbersExpectedDeactivation ?: setOf())
        subsExpectedDeactivation.remove(subnumber.msisdn)
        preferences.subnumbersExpectedDeactivation =
                subsExpectedDeactivation
    }
}
