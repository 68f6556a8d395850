package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Интерфейс для отправки запросов с целью получения свободных номеров и бронирования нового номера
 */
interface ReservationPhoneNumbersApi {

    @FormUrlEncoded
    @POST("getAvailableNumbers")
    fun getAvailableNumbers(@Field("msisdn") msisdn: String): Observable<LkAvailableNumbers>

    /**
     * alienMsisdn takes foreignMsisdn and ourMsisdn takes sim. The reply type is the same as for
     * getAvailableNumbers.
     */
    @FormUrlEncoded
    @POST("reserveNumber")
    fun reserveNumber(@Field("alienMsisdn") foreignMsisdn: String, @Field("ourMsisdn") sim: String): Observable<LkAvailableNumbers>
}
