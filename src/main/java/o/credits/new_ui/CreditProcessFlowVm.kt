/*
 * Drives a credit process-flow screen on top of a flow repository. Starting, restoring, committing
 * or fetching state each yields a FlowResponse, which dispatchValuesToLiveData parses into UI
 * elements and posts to processFlowScreenDataLive. Failed commits and starts fall back to
 * getState, and getState failures are counted until one is shown to the user. A separate path
 * creates a credit application through CreditsRepository and polls its status every five seconds
 * until it ends in an approved, rejected or denied event. File uploads commit the uploaded URL as
 * an answer under resultData's id, so resultData must be set before an upload starts.
 */
package o.credits.new_ui

import androidx.lifecycle.MutableLiveData
import camera.photo.FileType
import camera.photo.FileUploader
import core.base.BaseVM
import core.exception.ServerException
import core.utils.PictureUtils
import core.utils.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.nurtelecom.text_recognizer.RecognizedMrz
import kg.o.nurtelecom.network_api.credit.exceptions.AntifraudException
import kg.o.nurtelecom.network_api.credit.exceptions.ApplicationDeniedException
import kg.o.nurtelecom.network_api.credit.exceptions.ScoringNotPassedException
import o.credits.R
import o.credits.model.ApplicationStatus
import o.credits.model.ApplicationUnitType
import o.credits.model.CreditApplicationInfo
import o.credits.model.CreditProductType
import o.credits.model.Event
import o.credits.model.process_flow.Content
import o.credits.model.process_flow.ContentTypes
import o.credits.model.process_flow.FlowAnswer
import o.credits.model.process_flow.FlowResponse
import o.credits.model.process_flow.StartFlowRequest
import o.credits.new_ui.process_flow.ProcessFlowScreenData
import o.credits.parser.ProcessFlowResponseParser
import o.credits.repo.CreditProcessFlowRepository
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe

/**
 * Implements both FileUploader interfaces, so the camera flow and the passport-recognition flow
 * can each hand captured files to this view model.
 */
class CreditProcessFlowVm @Inject constructor(
    private val _repository: CreditProcessFlowRepository,
    private val _scheduler: SchedulerProvider,
    private val _creditsRepository: CreditsRepository
) : BaseVM<Event>(), FileUploader, kg.nurtelecom.text_recognizer.photo_capture.FileUploader {
    /**
     * Written with postValue from the io thread inside dispatchValuesToLiveData, so observers
     * receive it on the main thread.
     */
    val processFlowScreenDataLive = MutableLiveData<ProcessFlowScreenData>()
    var currentProcessFlowType: CreditProcessFlowType? = null
    /**
     * Set to true before startProcessFlow sends its request, so it stays true even if that request
     * fails. Set to true after a restore succeeds and false when a restore fails.
     */
    var isProcessCreated: Boolean = false

    /**
     * The first element is the response id that both upload methods commit under. A null value
     * makes the !! throw inside the upload chain, which reports onFail. Cleared after every
     * successful commit so a stale id is not reused.
     */
    var resultData: Pair<String, MutableList<Content>>? = null

    /**
     * Counts consecutive getState failures. Reset on a successful getState and again once the
     * error has been shown.
     */
    private var failGetStateCounts = 0

    private val _flowResponseParser: ProcessFlowResponseParser by lazy { ProcessFlowResponseParser() }

    /**
     * On error, handleError reloads the current screen through getState instead of showing the
     * error here.
     */
    fun commit(responseId: String, additionalContents: List<Content>? = null) {
        disposed {
            _repository.commit(
                FlowAnswer(responseId, additionalContents)
            ).doOnSubscribe {
                showLoading()
            }.doOnTerminate {
                hideLoading()
            }.map {
                // Clears resultData only once the server has accepted the answer; a failed commit
                // keeps the id for a retry.
                resultData = null
                it
            }.flatMap { flowResponse ->
                dispatchValuesToLiveData(flowResponse)
            }.defaultSubscribe(
                onError = { handleError(it) }
            )
        }
    }

    /**
     * Uses plain subscribe instead of defaultSubscribe, so any failure, including a parse failure
     * in dispatch, is treated as having no active flow rather than being retried.
     */
    fun restoreActiveFlow() {
        disposed {
            _repository.findActiveFlow().doOnSubscribe {
                showLoading()
            }.doOnTerminate {
                hideLoading()
            }.map { flow ->
                currentProcessFlowType = flow.processType
                flow
            }.flatMap { flowResponse ->
                dispatchValuesToLiveData(flowResponse)
            }.subscribe(
                { isProcessCreated = true },
                {
                    isProcessCreated = false
                    triggerEvent(Event.ProcessFlowNotExist)
                }
            )
        }
    }

    /**
     * The flags are set synchronously before the request. Errors go to handleError, which
     * refetches the state.
     */
    fun startProcessFlow(startFlowRequest: StartFlowRequest) {
        disposed {
            isProcessCreated = true
            currentProcessFlowType = startFlowRequest.processType
            _repository.startProcessFlow(startFlowRequest).doOnSubscribe {
                showLoading()
            }.doOnTerminate {
                hideLoading()
            }.flatMap { flowResponse ->
                dispatchValuesToLiveData(flowResponse)
            }.defaultSubscribe(
                onError = { handleError(it) }
            )
        }
    }

    /**
     * Callers pass showLoader = false for a background refresh with no loader. A success resets
     * the failure counter.
     */
    fun getState(showLoader: Boolean = true) {
        disposed {
            _repository.getProcessFlowState().doOnSubscribe {
                if (showLoader) showLoading()
            }.doOnTerminate {
                if (showLoader) hideLoading()
            }.flatMap { flowResponse ->
                dispatchValuesToLiveData(flowResponse)
            }.defaultSubscribe(
                onSuccess = {
                    failGetStateCounts = 0
                },
                onError = { handleOnGetStateFailure(it) }
            )
        }
    }

    /**
     * Needs both pdlPassportId and creditAmount; if either is null, it only refreshes the flow
     * state. The loader shown here is hidden later by the status handling or by
     * handleCreditApplicationError, not by this method.
     */
    fun createApplication(application: CreditApplicationInfo) {
        val productId = application.pdlPassportId
        val amount = application.creditAmount
        if (productId != null && amount != null) {
            showLoading()
            disposed {
                _creditsRepository.createApplication(productId, amount)
                    .subscribe(
                        { fetchApplicationStatus(it.applicationId, it.workflowId, application) },
                        { handleCreditApplicationError(it) }
                    )
            }
        } else {
            getState()
        }
    }

    /**
     * Passes an empty CreditApplicationInfo; the status and workflow id are copied into it later
     * in fetchApplicationStatus.
     */
    fun createApplicationByCreditType(creditProductType: CreditProductType?) {
        if (creditProductType == null) {
            getState()
        } else {
            showLoading()
            disposed {
                _creditsRepository.createApplicationByType(creditProductType)
                    .subscribe(
                        {
                            fetchApplicationStatus(
                                it.applicationId,
                                it.workflowId,
                                CreditApplicationInfo()
                            )
                        },
                        { handleCreditApplicationError(it) }
                    )
            }
        }
    }

    /**
     * Result and errors are ignored; callers get no signal when the cancel finishes.
     */
    fun cancelProcessFlow() {
        _repository.cancelProcessFlow().defaultSubscribe()
    }

    /**
     * Chooses the next step from the status. IN_PROCESS with unit CLIENT is reported as approved.
     * IN_PROCESS with any other unit polls again after a delay while the loader stays visible.
     * REJECTED raises ApplicationRejected. Any other status, including a null one, is reported as
     * approved.
     */
    private fun handleApplicationStatus(applicationId: Long?, workflowId: Long?, application: CreditApplicationInfo) {
        val applicationStatusInfo = application.applicationStatusInfo
        when (applicationStatusInfo?.status) {
            ApplicationStatus.IN_PROCESS -> {
                if (application.applicationStatusInfo?.unitType == ApplicationUnitType.CLIENT) {
                    hideLoading()
                    triggerEvent(Event.ApplicationApproved(application))
                } else {
                    fetchApplicationStatusWithDelay(applicationId, workflowId, application)
                }
            }
            ApplicationStatus.REJECTED -> {
                hideLoading()
                triggerEvent(Event.ApplicationRejected(application.applicationStatusInfo))
            }
            else -> {
                hideLoading()
                triggerEvent(Event.ApplicationApproved(application))
            }
        }
    }

    /**
     * Polling step: waits 5 seconds, then fetches the status again. The subscription is added to
     * getDisposable() together with the view model's other subscriptions.
     */
    private fun fetchApplicationStatusWithDelay(applicationId: Long?, workflowId: Long?, application: CreditApplicationInfo) {
        getDisposable().add(Completable
            .complete()
            .delay(5, TimeUnit.SECONDS)
            .subscribe {
                fetchApplicationStatus(applicationId, workflowId, application)
            }
        )
    }

    /**
     * Each successful fetch copies the new status and the workflow id into the application before
     * handling it, so the next poll carries the latest status.
     */
    private fun fetchApplicationStatus(applicationId: Long?, workflowId: Long?, application: CreditApplicationInfo) {
        // Hides the loader and reports an error when either id is null.
        if (applicationId != null && workflowId != null) {
            disposed {
                _creditsRepository.fetchApplicationStatus(applicationId, workflowId)
                    .subscribe(
                        { status ->
                            handleApplicationStatus(applicationId, workflowId, application.copy(applicationStatusInfo = status, workFlowId = workflowId))
                        },
                        { handleCreditApplicationError(it) }
                    )
            }
        } else {
            hideLoading()
            triggerEvent(Event.NotificationResId(R.string.unexpected_error))
        }
    }

    /**
     * A description is read only from a ServerException and is empty otherwise. Scoring and denial
     * exceptions use their own description, antifraud opens a dialog, any other ServerException
     * shows a notification, and everything else shows unexpected_error. The specific types are
     * checked before ServerException, so they take priority if they also extend it.
     */
    private fun handleCreditApplicationError(throwable: Throwable) {
        hideLoading()
        val description = (throwable as? ServerException)?.description ?: ""
        event.value = when (throwable) {
            is ScoringNotPassedException -> Event.ApplicationDenied(throwable.description ?: "")
            is ApplicationDeniedException -> Event.ApplicationDenied(throwable.description ?: "")
            is AntifraudException -> Event.DialogNotification(description)
            is ServerException -> Event.Notification(description)
            else -> Event.NotificationResId(R.string.unexpected_error)
        }
    }

    /**
     * Uploads the file, then commits the returned URL as one Content under resultData's id. The
     * type must be a ContentTypes instance, or the cast fails inside the chain and onFail runs.
     * onSuccess runs on the UI thread before the new screen is dispatched. Every error calls
     * onFail("", true) with no state refresh.
     */
    override fun upload(
        file: File,
        type: FileType,
        onSuccess: () -> Unit,
        onFail: (message: String, isEventNotification: Boolean) -> Unit
    ) {
        disposed {
            val result =
                _repository.uploadAttachment(file).observeOn(_scheduler.io())
                    .flatMap { url ->
                        _repository.commit(
                            FlowAnswer(
                                resultData!!.first,
                                mutableListOf(
                                    Content(url, type as ContentTypes)
                                )
                            )
                        )
                    }
                    .observeOn(_scheduler.ui())
                    .map {
                        resultData = null
                        onSuccess.invoke()
                        it
                    }.flatMap { flow -> dispatchValuesToLiveData(flow) }
            result.defaultSubscribe(
                onError = {
                    onFail.invoke("", true)
                }
            )
        }
    }

    /**
     * Commits two contents under resultData's id: the uploaded URL as PASSPORT_BACK_PHOTO and the
     * recognized MRZ as RECOGNIZED_PASSPORT_DATA. When recognizedMrz is null, an empty string is
     * sent. A compression error stops the chain and calls onFail.
     */
    override fun uploadRecognizedPhoto(
        file: File,
        recognizedMrz: RecognizedMrz?,
        onSuccess: () -> Unit,
        onFail: (message: String, isEventNotification: Boolean) -> Unit
    ) {
        disposed {
            val result = compressFile(file).subscribeOn(_scheduler.io())
                .flatMap { _repository.uploadAttachment(file) }
                .observeOn(_scheduler.io())
                .flatMap { url ->
                    _repository.commit(
                        FlowAnswer(
                            resultData!!.first,
                            mutableListOf(
                                Content(
                                    url,
                                    ContentTypes.PASSPORT_BACK_PHOTO
                                ),
                                Content(
                                    recognizedMrz as Serializable? ?: "",
                                    ContentTypes.RECOGNIZED_PASSPORT_DATA
                                )
                            )
                        )
                    )
                }.observeOn(_scheduler.ui())
                .map {
                    resultData = null
                    onSuccess.invoke()
                    it
                }.flatMap { flow -> dispatchValuesToLiveData(flow) }
            result.defaultSubscribe(
                onError = {
                    onFail.invoke("", true)
                }
            )
        }
    }

    /**
     * Turns a null result from compressImage into a NullPointerException error, so the upload
     * chain fails instead of going on without a file.
     */
    private fun compressFile(input: File): Single<File> = Single.create { emitter ->
        PictureUtils.compressImage(input, COMPRESSION_QUALITY)?.let {
            emitter.onSuccess(it)
        } ?: emitter.onError(NullPointerException())
    }

    /**
     * Allows six retries before the user is told. With the count at 0 through 5, each failure
     * increments it and calls getState again through handleError. On the seventh consecutive
     * failure, with the count at 6, the count is reset to 0 and a notification is raised. The
     * notification uses the server description, or unexpected_error when that is blank.
     */
    private fun handleOnGetStateFailure(throwable: Throwable) {
        if (failGetStateCounts <= 5) {
            failGetStateCounts += 1
            handleError(throwable)
        } else {
            failGetStateCounts = 0
            val errorMessage = (throwable as? ServerException)?.description
            triggerEvent(
                if (errorMessage.isNullOrBlank()) {
                    Event.NotificationResId(R.string.unexpected_error)
                } else {
                    Event.Notification(errorMessage)
                }
            )
        }
    }

    /**
     * Ignores the throwable and reloads the state with a loader. If that reload fails, it comes
     * back through handleOnGetStateFailure, whose counter limits the loop.
     */
    private fun handleError(throwable: Throwable) {
        getState()
    }

    /**
     * Parsing runs on the io scheduler, and the same response is emitted on the ui scheduler for
     * the caller's next step. Each parser result that is null is skipped. The list keeps this
     * order: buttons, input field, retry data, web views, then forms.
     */
    private fun dispatchValuesToLiveData(response: FlowResponse): Single<FlowResponse> {
        return Single.fromCallable {
            val extractedList = mutableListOf<Any>()

            /**
             * Извлекаем кнопки
             */
            _flowResponseParser.parseButtons(response.allowedAnswer)?.let {
                extractedList.addAll(it)
            }

            /**
             * Извлекаем поля для ввода
             */
            _flowResponseParser.parseInputField(response.allowedAnswer)?.let {
                extractedList.add(it)
            }

            /**
             * Извлекаем данные для повтора
             */
            _flowResponseParser.parseRetry(response.allowedAnswer)?.let {
                extractedList.add(it)
            }

            /**
             * Извлекаем web view
             */
            _flowResponseParser.parseWebView(response.allowedAnswer)?.let {
                extractedList.addAll(it)
            }

            /**
             * Извлекаем формы
             */
            _flowResponseParser.parseInputForms(response.allowedAnswer)?.let {
                extractedList.addAll(it)
            }

            // postValue is used because this callable runs off the main thread.
            processFlowScreenDataLive.postValue(
                ProcessFlowScreenData(
                    response.screenKey,
                    response.screenState,
                    extractedList,
                    response.messages
                )
            )

            response
        }.subscribeOn(_scheduler.io()).observeOn(_scheduler.ui())
    }

    /**
     * A null inn is ignored, and the repository is not called.
     */
    fun updateTin(inn: String?){
        inn?.let { _repository.updateTin(it) }
    }

    fun isProcessTerminated() = _repository.isProcessTerminated()

    companion object {
        // Passed as the quality argument to PictureUtils.compressImage in compressFile.
        const val COMPRESSION_QUALITY = 80
    }
}
