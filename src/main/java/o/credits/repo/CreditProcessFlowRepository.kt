/*
 * Wraps each credit-flow API call in a Single that runs on the io scheduler and delivers on the ui
 * scheduler. Responses from finding, starting, reading or committing a flow update the stored
 * process id and status. State, commit, cancel and upload all send processId.orEmpty(), so
 * findActiveFlow or startProcessFlow must succeed before them. Cancelling updates only the status.
 */
package o.credits.repo

import core.utils.SchedulerProvider
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import o.credits.local_storage.CreditPreferences
import o.credits.model.process_flow.FlowAnswer
import o.credits.model.process_flow.FlowResponse
import o.credits.model.process_flow.FlowStatusHelper
import o.credits.model.process_flow.FlowStatusResponse
import o.credits.model.process_flow.StartFlowRequest
import o.credits.network.api.CreditProcessFlowApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

/**
 * The server-driven credit application: keeps the id and status of the process it runs, from the
 * server's last answer.
 */
class CreditProcessFlowRepository @Inject constructor(
    private val _api: CreditProcessFlowApi,
    private val _prefs: CreditPreferences,
    private val _scheduler: SchedulerProvider,
    private val _appPref: AppPreferences,
    private val _walletPrefs: WalletPreference
) {
    /**
     * Set only by keepProcess; a response without an id leaves the previous id in place.
     */
    private var processId: String? = null
    /**
     * Overwritten on every successful response, even with null, so isProcessTerminated reflects
     * the latest answer only.
     */
    private var processStatus: String? = null

    fun findActiveFlow(): Single<FlowResponse> = _api.findActiveFlow().keepProcess()

    /**
     * The device token from app preferences replaces any token the caller put in the request.
     */
    fun startProcessFlow(request: StartFlowRequest): Single<FlowResponse> =
        _api.startProcessFlow(request.copy(deviceToken = _appPref.fcmToken)).keepProcess()

    fun getProcessFlowState(): Single<FlowResponse> = _api.getProcessFlowState(processId.orEmpty()).keepProcess()

    fun commit(answer: FlowAnswer): Single<FlowResponse> = _api.commit(processId.orEmpty(), answer).keepProcess()

    fun cancelProcessFlow(): Single<FlowStatusResponse> =
        _api.cancelProcessFlow(processId.orEmpty())
            .doOnSuccess { processStatus = it.flowStatus?.name }
            .subscribeOn(_scheduler.io())
            .observeOn(_scheduler.ui())

    /**
     * Sent as a multipart part named "file" and always labelled image/jpeg, whatever the file
     * holds; the stored process id is not changed.
     */
    fun uploadAttachment(file: File): Single<String> =
        _api.uploadAttachment(
            processId.orEmpty(),
            MultipartBody.Part.createFormData("file", file.name, RequestBody.create("image/jpeg".toMediaType(), file))
        ).subscribeOn(_scheduler.io())
            .observeOn(_scheduler.ui())

    /** The TIN the user gave in the flow names them in later requests. */
    fun updateTin(inn: String) {
        _walletPrefs.userTin = inn
    }

    /**
     * Before any response arrives, the status is null and the helper decides the result.
     */
    fun isProcessTerminated(): Boolean = FlowStatusHelper.isProcessTerminated(processStatus)

    private fun Single<FlowResponse>.keepProcess(): Single<FlowResponse> =
        doOnSuccess {
            // The id is replaced only when the response carries one, while the status below is
            // always replaced.
            it.processId?.let { id -> processId = id }
            processStatus = it.flowStatus?.name
        }.subscribeOn(_scheduler.io())
            .observeOn(_scheduler.ui())
}
