/*
 * Fetches the payment service catalog and its version, submits requests for new services and reads
 * service availability. All of these are form posts to trusted, selected by cmd. requestNewService
 * returns a Single, while the other calls return Observables.
 */
package wallet.network.api

import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import storage.prefs.AppPreferences
import wallet.model.ServiceCategory

interface ServiceApi {

    @FormUrlEncoded
    @POST("trusted")
    fun requestServiceCatalogVersion(
        @Field("cmd") cmd: String = "get.pams.catalog.version"
    ): Observable<Any>

    /**
     * Called with no arguments, this asks for parent 1 and sends id as an empty field rather than
     * leaving it out.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun requestServiceCatalog(
        @Field("id") id: String = "", @Field("parent") parentId: String = "1",
        @Field("cmd") cmd: String = "get.pams.catalog"
    ): Observable<List<ServiceCategory>>

    /**
     * phone defaults to the stored phone, read at call time. A null comment is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun requestNewService(
        @Field("phoneNumber") phone: String = AppPreferences.getInstance().phone, @Field("name") name: String,
        @Field("comment") comment: String? = null, @Field("cmd") cmd: String = "new.service"
    ): Single<LinkedTreeMap<String, Boolean>>

    @FormUrlEncoded
    @POST("trusted")
    fun getUnavailableServices(
        @Field("cmd") cmd: String = "get.service.availability"
    ): Observable<JsonObject>
}
