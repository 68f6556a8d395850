/*
 * Posts a searchNumbers string with the get.contact.book command to the trusted endpoint and
 * returns the raw JSON reply.
 */
package kg.o.nurtelecom.network_api.wallet.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContactsApi {
    @FormUrlEncoded
    @POST("trusted")
    fun isNumbersHaveEWallet(
        @Field("searchNumbers") searchNumbers: String,
        @Field("cmd") cmd: String = "get.contact.book"
    ): Observable<JsonObject>
}
