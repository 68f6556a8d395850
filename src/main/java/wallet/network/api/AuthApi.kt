/*
 * Declares Retrofit calls for sign-in, policy terms and profile settings. Each sends a
 * form-encoded POST whose cmd field selects the server operation, and all of them except the terms
 * call share the trusted path.
 */
package wallet.network.api

import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    /**
     * The raw map result leaves parsing to the caller. Kotlin callers that omit cmd get the
     * default filled in before Retrofit builds the request.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun login(
        @Field("mobile") phone: String,
        @Field("cmd") cmd: String = "auth.reg.mobile"
    ): Observable<LinkedTreeMap<String, Any>>

    @FormUrlEncoded
    @POST("wa/getPolicyTerms")
    fun getUseTerms(
        @Field("cmd") cmd: String = "get.policy.terms"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun requestAccountProfile(
        @Field("cmd") cmd: String = "my.profile"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun fetchProfileSettings(
        @Field("phoneNumber") phoneNumber: String,
        @Field("cmd") cmd: String = "get.profile.settings"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun updateProfileSettings(
        @Field("phoneNumber") phoneNumber: String,
        @Field("settings") settings: String,
        @Field("cmd") cmd: String = "update.profile.settings"
    ): Observable<JsonObject>
}
