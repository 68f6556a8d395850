/*
 * Keeps the chat's server identity across calls. fetchApplicationStatus and initChatApplication
 * fill the stored id, key, status and last message id, and the other methods send whatever is
 * stored when they are called, since arguments are read at call time and not at subscription.
 * uploadFile and cancelChat send an empty string for a missing id or key. File uploads delete the
 * local file once the server returns a result string.
 */
package welradex.chat.repository

import core.utils.PictureUtils
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import o.credits.new_ui.input_form.input_forms_model.Option
import o.chat.chat_engine.api.ChatApi
import o.chat.chat_engine.model.AdditionalContent
import o.chat.chat_engine.model.ApplicationIdentificatorResponse
import o.chat.chat_engine.model.ApplicationResponse
import o.chat.chat_engine.model.ChatAnswer
import o.chat.chat_engine.model.ChatAnswerParams
import o.chat.chat_engine.model.ChatCancelParams
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import welradex.chat.data.WelradexRequestParams
import welradex.chat.prefs.WelradexPreferences
import storage.prefs.AppPreferences
import java.io.File
import javax.inject.Inject

/**
 * Wraps ChatApi and keeps the application id, key, status and last message id in
 * WelradexPreferences, so later calls can identify the chat. Every stream subscribes on io
 * and delivers on ui.
 */
class ChatRepository @Inject constructor(
    private val welradexApi: ChatApi,
    private val welradexPreferences: WelradexPreferences,
    private val appPreferences: AppPreferences,
    private val schedulerProvider: SchedulerProvider
) {

    companion object {
        /**
         * Quality value handed to PictureUtils.compressImage before compressAndUploadFile uploads.
         */
        const val COMPRESSION_QUALITY = 80
    }

    fun getToken() = appPreferences.fcmToken

    fun fetchApplicationStatus(): Observable<ApplicationIdentificatorResponse> {
        // Runs as soon as the method is called, not on subscription, so the last message id and
        // status are cleared even if the stream is never subscribed or fails, while the id and key
        // stay.
        resetApplicationState()

        return welradexApi.getApplicationStatus(identificator = appPreferences.fcmToken)
            .map { response ->
                if (response.applicationId != null) {
                    welradexPreferences.applicationId = response.applicationId
                    welradexPreferences.applicationKey = response.applicationKey
                    welradexPreferences.applicationStatus = response.applicationStatus?.toString()
                }
                return@map response
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun resetApplicationState() {
        welradexPreferences.lastMessageId = null
        welradexPreferences.applicationStatus = null
    }

    fun initChatApplication(isEsimSupported: Boolean): Observable<ApplicationResponse> {
        return welradexApi
            .initApplication(
                WelradexRequestParams(
                    appPreferences.fcmToken,
                    "WELRADEX",
                    isEsimSupported
                )
            )
            .map {
                // All four fields are overwritten unconditionally; if messages is null or empty,
                // lastMessageId becomes null and the next getAllMessages passes null as messageId.
                welradexPreferences.applicationId = it.applicationId
                welradexPreferences.applicationKey = it.applicationKey
                welradexPreferences.lastMessageId = it.messages?.lastOrNull()?.id
                welradexPreferences.applicationStatus = it.applicationStatus?.toString()

                return@map it
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * messageId tells the server which messages the client already has. The stored id only
     * moves forward when the reply contains messages, so an empty reply keeps it, but status is
     * always overwritten.
     */
    fun getAllMessages(): Observable<ApplicationResponse> {
        return welradexApi
            .getAllMessages(
                applicationId = welradexPreferences.applicationId,
                applicationKey = welradexPreferences.applicationKey,
                messageId = welradexPreferences.lastMessageId,
            )
            .map { applicationResponse ->
                welradexPreferences.applicationStatus = applicationResponse.applicationStatus?.toString()

                applicationResponse.messages?.lastOrNull()?.id?.let { messageId ->
                    welradexPreferences.lastMessageId = messageId
                }

                return@map applicationResponse
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The selected button id is sent as responseItemId. Storing the status and last message id
     * follows the same rules as getAllMessages.
     */
    fun answerToQuestion(selectedButtonId: String, additionalData: List<AdditionalContent>? = null): Observable<ApplicationResponse> {
        return welradexApi
            .answerToQuestion(
                params = ChatAnswerParams(
                    applicationId = welradexPreferences.applicationId,
                    applicationKey = welradexPreferences.applicationKey,
                    messageId = welradexPreferences.lastMessageId,
                    answer = ChatAnswer(
                        responseItemId = selectedButtonId,
                        additionalContents = additionalData
                    )
                )
            )
            .map { applicationResponse ->
                welradexPreferences.applicationStatus = applicationResponse.applicationStatus?.toString()

                applicationResponse.messages?.lastOrNull()?.id?.let { messageId ->
                    welradexPreferences.lastMessageId = messageId
                }

                return@map applicationResponse
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun uploadFile(file: File): Observable<String> {
        // The whole file is sent as form data, and the part's filename is the absolute path, not
        // just the file name.
        val requestFile = file.asRequestBody(MultipartBody.FORM)
        val requestBody: MultipartBody.Part =
            MultipartBody.Part.createFormData(name = "file", filename = file.absolutePath, body = requestFile)

        // A missing id or key is sent as an empty string rather than leaving the part out.
        val applicationId = MultipartBody.Part.createFormData(
            name = "applicationId",
            value = welradexPreferences.applicationId ?: ""
        )

        val applicationKey = MultipartBody.Part.createFormData(
            name = "applicationKey",
            value = welradexPreferences.applicationKey ?: ""
        )

        // deleteFile runs only after the server emits a result, so a failed upload leaves the
        // local file in place, and the emitted string reaches the caller unchanged.
        return welradexApi.uploadAttachment(applicationId, applicationKey, requestBody)
            .flatMap { deleteFile(file, it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Steps run in order: compress, upload, delete. A null from compression fails the stream
     * before any upload starts.
     */
    fun compressAndUploadFile(file: File): Observable<String> {
        return compressFile(file)
            .flatMap { uploadFile(file) }
            .flatMap { deleteFile(file, it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Form id and parent option id are passed straight through, and nothing is read from or
     * written to preferences.
     */
    fun fetchOptions(formId: String, parentSelectedOptionId: String): Observable<List<Option>> {
        return welradexApi
            .fetchOptions(
                formId = formId,
                parentSelectedOptionId = parentSelectedOptionId
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun compressFile(file: File) =
        Observable.create<File> { emitter ->
            val compressedFile = PictureUtils.compressImage(file, COMPRESSION_QUALITY)

            // A null result from compressImage becomes a NullPointerException error, which reaches
            // the subscriber of compressAndUploadFile.
            compressedFile?.let { emitter.onNext(compressedFile) } ?: emitter.onError(NullPointerException())

            emitter.onComplete()
        }

    /**
     * Deletion happens when this inner stream is subscribed, and the upload's result string is
     * re-emitted as its only value.
     */
    private fun deleteFile(file: File, resultString: String) = Observable.create<String> { emitter ->
        PictureUtils.deleteFile(file)
        emitter.onNext(resultString)
        emitter.onComplete()
    }

    /**
     * Sends the stored application id, or an empty string when none is stored, with the fixed
     * process key. Stored preferences are left as they are, so a later chat reuses them until
     * fetchApplicationStatus or initChatApplication replaces them.
     */
    fun cancelChat(): Single<Boolean> =
        welradexApi.cancelApplication(
            ChatCancelParams(
                applicationId = welradexPreferences.applicationId ?: "",
                processKey = "WELRADEX"
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

}
