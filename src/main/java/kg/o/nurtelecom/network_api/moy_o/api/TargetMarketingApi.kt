/*
 * One form-encoded POST that reports a target-marketing event for a msisdn and completes without a
 * payload.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Интерфейс для отправки данных таргетированного маркетинга
 */
interface TargetMarketingApi {

    /**
     * Retrofit leaves null fields out of the form, so type, banner_id and target may be absent
     * from the request.
     */
    @FormUrlEncoded
    @POST("target-analyze/")
    fun setTargetAnalyze(
            @Field("target_marketing_type") type: String?,
            @Field("banner_id") bannerId: Int?,
            @Field("target") promotionId: String?,
            @Field("msisdn") msisdn: String
    ): Completable

}
