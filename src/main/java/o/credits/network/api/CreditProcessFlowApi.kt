/*
 * Declares the Retrofit calls that drive a credit process: find the active one or start one, read
 * its state, commit an answer, cancel it, or upload a file to it. The last four name the process
 * through the process_id query parameter. The first four answer with the process's next
 * FlowResponse, while cancel returns a status response and upload returns a plain string.
 */
package o.credits.network.api

import io.reactivex.Single
import o.credits.model.process_flow.FlowAnswer
import o.credits.model.process_flow.FlowResponse
import o.credits.model.process_flow.FlowStatusResponse
import o.credits.model.process_flow.StartFlowRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The server-driven credit application flow. The user is named by the interceptor's token header,
 * a running process by its id.
 */
interface CreditProcessFlowApi {

    /**
     * Takes no process id, so the server chooses which process counts as active.
     */
    @GET("process/findActive")
    fun findActiveFlow(): Single<FlowResponse>

    @POST("process/start")
    fun startProcessFlow(@Body request: StartFlowRequest): Single<FlowResponse>

    @GET("process/state")
    fun getProcessFlowState(@Query("process_id") processId: String): Single<FlowResponse>

    /**
     * The answer goes in the body and the process id in the query; the reply is the state that
     * follows the answer.
     */
    @POST("process/commit")
    fun commit(@Query("process_id") processId: String, @Body answer: FlowAnswer): Single<FlowResponse>

    @POST("process/cancel")
    fun cancelProcessFlow(@Query("process_id") processId: String): Single<FlowStatusResponse>

    /**
     * Sends the file as a single multipart part; the result is read as a string rather than as a
     * flow state.
     */
    @Multipart
    @POST("process/uploadAttachment")
    fun uploadAttachment(
        @Query("process_id") processId: String,
        @Part file: MultipartBody.Part
    ): Single<String>
}
