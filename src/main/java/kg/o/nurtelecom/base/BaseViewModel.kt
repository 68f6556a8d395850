/*
 * Base view model with a LiveData Event trigger and a helper that rewrites request-related values
 * in AppPreferences.
 */
package kg.o.nurtelecom.base

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.network.ServerErrorHandler

import javax.inject.Inject

import kg.o.nurtelecom.model.Event

import storage.database.lk.model.LKUserType
import storage.database.lk.model.PayloadParams
import storage.database.lk.model.RequestBanModel
import storage.prefs.AppPreferences

open class BaseViewModel : BaseVM<Event>() {

    @Inject
    override lateinit var serverErrorHandler: ServerErrorHandler

    open val trigger = MutableLiveData<Event>()


    protected open fun updateRequestModelParam(
        childBan: String = "",
        childPhone: String = "",
        userType: LKUserType = LKUserType.PREPAID,
        groupId: Long? = null,
    ) {
        // Only childBan and userType are replaced in the stored model. If deserializing yields
        // null, the saved value is left unchanged, while childPhone and the payload below are
        // still overwritten.
        RequestBanModel.deserialize(AppPreferences.instance.requestModelParam)
            ?.copy(
                childBan = childBan,
                userType = userType
            )?.let {
                AppPreferences.instance.requestModelParam = it.serialize()
            }
        AppPreferences.instance.childPhone = childPhone
        // A fresh PayloadParams replaces any earlier payload; groupId defaults to null.
        AppPreferences.instance.payloadRequestParam = PayloadParams(
            groupId = groupId
        ).serialize()
    }
}
