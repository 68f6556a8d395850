/*
 * Declares Retrofit calls that read the current, available and full tariff lists and change the
 * tariff of a profile. Each call returns an RxJava Observable of the shared Response type.
 */
package kg.nurtelecom.saima_account.api

import io.reactivex.Observable
import kg.nurtelecom.saima_account.domain.SaimaTariff
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SaimaTariffsApi {

    @FormUrlEncoded
    @POST("trusted/getCurrentTariffInfo")
    fun fetchUserTariff(@Field("profileId") profileId: Long): Observable<Response<SaimaTariff>>

    @FormUrlEncoded
    @POST("trusted/getAvailableTariffList")
    fun fetchAvailableTariffs(@Field("profileId") profileId: Long): Observable<Response<List<SaimaTariff>>>

    @POST("trusted/getTariffsList")
    fun fetchAllTariffs(): Observable<Response<List<SaimaTariff>>>

    /**
     * modeId defaults to 2, so a caller that leaves it out sends modeId=2. Passing null on purpose
     * drops the field from the form body, because Retrofit skips null fields.
     */
    @FormUrlEncoded
    @POST("trusted/stSubscriberChangeTariff")
    fun connectTariff(
        @Field("profileId") profileId: Long,
        @Field("tariffId") tariffId: Long,
        @Field("modeId") modeId: Long? = 2
    ): Observable<Response<Boolean>>
}
