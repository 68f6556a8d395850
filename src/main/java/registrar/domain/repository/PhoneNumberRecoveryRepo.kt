/*
 * Wraps the phone-number recovery endpoints as Rx streams. Every call runs on the io scheduler and
 * delivers on the ui scheduler. Every call sends the app language read from preferences, and the
 * checks on number, ICCID and data also send the device IMEI. Recovery data travels as a Gson JSON
 * string. createRecoveryRequest writes the language into the caller's object before sending.
 */
package registrar.domain.repository

import com.google.gson.Gson

import core.utils.DeviceInfoUtils
import core.utils.SchedulerProvider

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import registrar.network.api.PhoneNumberRecoveryApi
import registrar.network.model.PhoneNumberRecoveryData
import registrar.network.model.PhotoType
import registrar.network.model.UploadFileRequestBody

import storage.prefs.AppPreferences

class PhoneNumberRecoveryRepo @Inject constructor(
    private val api: PhoneNumberRecoveryApi,
    private val prefs: AppPreferences,
    private val gson: Gson,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The IMEI and language are read when this method is called, not when the Observable is
     * subscribed.
     */
    fun checkRecoveryNumber(msisdn: String, iccid: String): Observable<Boolean> =
        api.checkRecoveryNumber(
            msisdn, iccid,
            DeviceInfoUtils.getImei(), getLocale()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Read from preferences on every call, so a language change applies to the next request built.
     */
    private fun getLocale(): String = prefs.language

    /**
     * The whole data object is serialized, so every non-null field goes to the server as JSON
     * text.
     */
    fun checkRecoveryData(recoveryData: PhoneNumberRecoveryData): Observable<Any> =
        api.checkNumberData(gson.toJson(recoveryData), DeviceInfoUtils.getImei(), getLocale())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun checkIccid(iccid: String): Observable<Boolean> =
        api.checkRecoveryIccid(iccid, DeviceInfoUtils.getImei(), getLocale())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Unlike the other checks, this request carries no IMEI, only the two numbers and the
     * language.
     */
    fun checkContactNumber(msisdn: String, contactMsisdn: String): Observable<Boolean> =
        api.checkContactNumber(msisdn, contactMsisdn, getLocale())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * The passed object is changed in place: its lang stays set after the call, and the copy below
     * inherits it.
     */
    fun createRecoveryRequest(recoveryData: PhoneNumberRecoveryData): Observable<PhoneNumberRecoveryData> {
        recoveryData.lang = getLocale()
        // The !! cannot throw, because lang was just assigned from a non-null String.
        return api.createRecoveryRequest(
            gson.toJson(
                // The last name is sent in the following field and cleared in its own
                recoveryData.copy(
                    surname = recoveryData.lastName,
                    lastName = null
                )
            ),
            recoveryData.lang!!
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The file goes in a multipart part named "file" with its absolute path as the filename. The
     * recovery id and photo type travel separately in the request body object.
     */
    fun uploadFile(simRecoveryId: Long, photoType: PhotoType, file: File): Observable<String> {
        val data = UploadFileRequestBody(simRecoveryId, photoType)
        return api.uploadFile(
            data,
            MultipartBody.Part.createFormData(
                "file",
                file.absolutePath,
                file.asRequestBody(MultipartBody.FORM)
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Only the request id and language are sent.
     */
    fun confirmRequest(requestId: Long): Observable<Any> =
        api.confirmRequest(requestId, getLocale())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
