/*
 * Wraps the scanner-related server calls: exchanging an OTP for a hash and authenticating an admin
 * with it, reporting QR codes that failed, parsing QR strings and checking petroleum requisites.
 * Each call subscribes on the io scheduler and delivers on the ui scheduler. fetchOtpHash gives
 * the hash that authenticateAdmin expects.
 */
package wallet.repository

import com.google.gson.JsonElement
import core.exception.ApiException
import core.utils.AppSchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.wallet.api.NewQrParserApi
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi
import kg.o.nurtelecom.network_api.wallet.api.QrParserApi
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.QrParserResponse
import kg.o.nurtelecom.network_api.wallet.model.QrType
import storage.prefs.AppPreferences
import wallet.network.api.ScannerApi
import javax.inject.Inject

class ScannerRepository @Inject constructor(private val service:ScannerApi,
                                            private val qrParser: QrParserApi,
                                            private val newQrParser: NewQrParserApi,
                                            private val petroleumApi:PetroleumApi,
                                            private val schedulerProvider: AppSchedulerProvider) {

    /**
     * The cast fails and the error goes to the subscriber if the response has no "otphash" string.
     */
    fun fetchOtpHash(otp: String): Observable<String> {
        return service.getOtpHash(otp)
                .map { it["otphash"]  as String }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The explicit type argument fixes the emitted type as Boolean for the value read under
     * "success".
     */
    fun authenticateAdmin(otpHash: String): Observable<Boolean> {
        return service.authenticateAdmin(otpHash)
                .map<Boolean> { it["success"] }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun sendFailedCode(qrCode: String, creationDate: String): Completable  {
        // The phone number is read from the AppPreferences singleton at call time, and the
        // platform is always sent as "android".
        return qrParser.sendFailedCode(qrCode,  AppPreferences.getInstance().phone, creationDate, "android")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * A response list holding only unknown types is emitted as an empty list, not as an error.
     */
    fun parseQrCode(code: String): Observable<List<QrParserResponse>> {
        return newQrParser.parseQrString(code)
                .map {
                    // Keep only responses whose type is a known QrType
                    it.filter { QrType.values().any { s -> s == it.type } }
                }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Any status other than SUCCESS becomes an ApiException with the detail code and the message,
     * or "" when the message is null, so the subscriber gets onError instead of a value.
     */
    fun checkPetroleumRequisite(qrString: JsonElement):Observable<PetroleumTransactionInfo> {
        return petroleumApi.checkPetroleumRequisite(qrString)
                .map{response ->
                    if(response.status!= Response.Status.SUCCESS)
                        throw ApiException(response.detailCode,response.message?:"")
                    // On SUCCESS a null result makes the !! throw, which also ends in onError.
                    return@map response.result!!
                }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

}
