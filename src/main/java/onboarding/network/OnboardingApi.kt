/*
 * Declares the two Retrofit calls for onboarding hints: one fetches the hints for a user and the
 * other reports that a hint was shown. Each call answers with a single RxJava value.
 */
package onboarding.network

import io.reactivex.Single

import onboarding.model.OnboardingHintNetworkModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnboardingApi {
    @GET("myo-hints/hints/{msisdn}/{version}/{deviceType}")
    fun getOnboardingHintsByMsisdn(@Path("msisdn") msisdn: String,
                                   @Path("version") version: String,
                                   @Path("deviceType") deviceType: String,
                                   @Query("requestModel") requestModel: String): Single<OnboardingHintNetworkModel>

    /**
     * Form-encoded, so both arguments go in the request body, and hintDisplayModel carries the
     * JSON string built by HintDisplayModel.toJson.
     */
    @FormUrlEncoded
    @POST("myo-hints/display")
    fun setOnboardingHintViewed(@Field("requestModel") requestModel: String,
                                @Field("hintDisplayModel") hintDisplayModel: String): Single<Unit>
}
