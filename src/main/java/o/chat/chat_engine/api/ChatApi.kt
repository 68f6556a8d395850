/*
 * Declares the chat backend's HTTP endpoints for Retrofit. Each call returns an RxJava stream that
 * sends its request only when subscribed. ApplicationResponse carries the application id and key,
 * and getAllMessages, answerToQuestion and uploadAttachment take those same values as parameters.
 */
package o.chat.chat_engine.api

import io.reactivex.Observable
import io.reactivex.Single

import o.credits.new_ui.input_form.input_forms_model.Option

import o.chat.chat_engine.model.ApplicationIdentificatorResponse
import o.chat.chat_engine.model.ApplicationResponse
import o.chat.chat_engine.model.ChatAnswerParams
import o.chat.chat_engine.model.ChatCancelParams

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so callers pass only the
     * identifiers they hold.
     */
    @GET("v1/chat/getAllQuestion")
    fun getAllMessages(
        @Query("application_id") applicationId: String? = null,
        @Query("application_key") applicationKey: String? = null,
        @Query("message_id") messageId: String? = null
    ): Observable<ApplicationResponse>

    @POST("v1/chat/answerToQuestion")
    fun answerToQuestion(@Body params: ChatAnswerParams): Observable<ApplicationResponse>

    /**
     * The identificator is URL-encoded into the path. Unlike the nullable queries elsewhere,
     * applicationType is non-null and so is always sent.
     */
    @GET("v1/chat/getApplicationIdForIdentificator/{identificator}")
    fun getApplicationStatus(
        @Path("identificator") identificator: String,
        @Query("applicationType") applicationId: String = ""
    ): Observable<ApplicationIdentificatorResponse>

    /**
     * The body is typed Any, so the Retrofit converter serializes whatever object is passed, with
     * no compile-time check of its shape.
     */
    @POST("v1/chat/initApplication")
    fun initApplication(@Body params: Any): Observable<ApplicationResponse>

    /**
     * Retrofit skips null parts, so the multipart request carries only the parts supplied.
     */
    @Multipart
    @POST("v1/chat/uploadAttachment")
    fun uploadAttachment(
        @Part applicationId: MultipartBody.Part? = null,
        @Part applicationKey: MultipartBody.Part? = null,
        @Part file: MultipartBody.Part? = null
    ): Observable<String>

    /**
     * Both ids are path segments and must not be null.
     */
    @GET("v1/chat/getOptionsForFormItem/{form_item_id}/{parent_selected_option_id}")
    fun fetchOptions(
        @Path("form_item_id") formId: String,
        @Path("parent_selected_option_id") parentSelectedOptionId: String
    ): Observable<List<Option>>

    /**
     * Unlike the other calls, this yields a Single, which emits one Boolean or an error.
     */
    @POST("v1/chat/cancelApplication")
    fun cancelApplication(@Body params: ChatCancelParams): Single<Boolean>
}
