/*
 * Posts interaction analytics with the whole map as one form field named data; the Completable
 * gives only success or failure.
 */
package kg.o.nurtelecom.network_api.wallet.api

import io.reactivex.Completable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnalyticsApi {

    @FormUrlEncoded
    @POST("user-interact-analyzer")
    fun sendInteractAnalytics(@Field("data") analytics: HashMap<String, String>): Completable
}
