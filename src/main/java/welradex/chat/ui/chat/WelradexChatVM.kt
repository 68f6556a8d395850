/*
 * Runs a chat-driven application flow. It asks the repository for the application status, then
 * either loads the existing message history or starts a new application. Each server response is
 * split into six LiveData streams: messages, buttons, input forms, retry info, input field and web
 * views. Button answers and file uploads go through the repository and end in an event or, on
 * failure, in a full message reload. Loader state travels as ShowLoaderForButtonId events on the
 * inherited event stream, and every subscription is added to the inherited disposable container.
 */
package welradex.chat.ui.chat

import androidx.lifecycle.MutableLiveData

import camera.photo.FileType
import camera.photo.FileUploader

import core.base.BaseVM
import core.local_storage.SettingsPreference
import core.utils.SchedulerProvider

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import kg.nurtelecom.chat_engine.model.ChatButton
import kg.nurtelecom.chat_engine.model.InputField
import o.credits.new_ui.input_form.input_forms_model.InputForm
import kg.nurtelecom.chat_engine.model.MessageAdapterItem
import kg.nurtelecom.chat_engine.model.WebView

import o.chat.chat_engine.model.AdditionalContent
import o.chat.chat_engine.model.ApplicationResponse
import o.chat.chat_engine.model.ApplicationStatus
import o.chat.chat_engine.model.RetryInfo
import o.chat.chat_engine.parser.ChatModelConverter

import welradex.chat.data.WelradexEvent
import welradex.chat.prefs.WelradexPreferences
import welradex.chat.repository.ChatRepository

import storage.extension.defaultSubscribe

/**
 * Also acts as a FileUploader, whose upload reports back through the caller's callbacks as well as
 * an event.
 */
class WelradexChatVM @Inject constructor(
    private val chatRepository: ChatRepository,
    private val schedulerProvider: SchedulerProvider,
    private val settingsPreference: SettingsPreference,
    private val welradexPreferences: WelradexPreferences
) : BaseVM<WelradexEvent>(), FileUploader {

    /**
     * Created on first use and then reused for every response that dispatchValuesToLiveData
     * parses.
     */
    private val chatModelConverter by lazy {
        ChatModelConverter()
    }

    /**
     * Each stream below is replaced as a whole by postValue in dispatchValuesToLiveData, so
     * observers always get the latest full list, never a change set.
     */
    val messages = MutableLiveData<List<MessageAdapterItem>>()
    val buttons = MutableLiveData<List<ChatButton>>()
    val inputForms = MutableLiveData<List<InputForm>>()
    val retry = MutableLiveData<RetryInfo?>()
    val inputFiled = MutableLiveData<InputField?>()
    val webView = MutableLiveData<List<WebView>>()

    /**
     * Read from the repository on every access rather than cached here.
     */
    val token: String get() = chatRepository.getToken()

    /**
     * Only starts the status request while no message list has been posted yet; once messages
     * exist, further calls do nothing.
     */
    fun decideRequest(isEsimSupported: Boolean) {
        if (messages.value.isNullOrEmpty()) {
            fetchApplicationStatus(isEsimSupported)
        }
    }

    fun fetchApplicationStatus(isEsimSupported: Boolean) {
        disposable.add(
            chatRepository.fetchApplicationStatus()
                .doOnSubscribe { setIsItemLoading(null, true) }
                .doOnTerminate { setIsItemLoading(null, false) }
                .subscribe(
                    { response ->
                        if (response.applicationId != null) {
                            // A response that carries an application id resumes that application
                            // by loading its messages instead of creating a new one.
                            getAllMessages()
                        } else {
                            initApplication(isEsimSupported)
                        }
                    },
                    {
                        // A NullPointerException is handled like a missing application and starts
                        // a new one; any other error falls back to loading the messages.
                        if (it is NullPointerException) {
                            initApplication(isEsimSupported)
                        } else {
                            getAllMessages()
                        }
                    }
                )
        )
    }

    /**
     * The created application's response goes through dispatchValuesToLiveData before the loader
     * is cleared; on failure the message list is reloaded.
     */
    private fun initApplication(isEsimSupported: Boolean) {
        disposable.add(
            chatRepository.initChatApplication(isEsimSupported)
                .flatMap { dispatchValuesToLiveData(it) }
                .doOnSubscribe { setIsItemLoading(null, true) }
                .doOnTerminate { setIsItemLoading(null, false) }
                .defaultSubscribe(
                    onError = {
                        getAllMessages()
                    }
                )
        )
    }


    fun isApplicationRunning(): Boolean {
        // Compares the stored status string with the enum constant's toString form, so both must
        // use the same spelling.
        return welradexPreferences.applicationStatus == ApplicationStatus.RUNNING.toString()
    }

    /**
     * The button id doubles as the loader key, so only the pressed button shows progress;
     * additionalData is sent as null when the answer has no attachments.
     */
    fun answerToQuestion(buttonId: String, additionalData: List<AdditionalContent>? = null) {
        disposable.add(
            chatRepository.answerToQuestion(buttonId, additionalData)
                .flatMap { dispatchValuesToLiveData(it) }
                .doOnSubscribe { setIsItemLoading(buttonId, true) }
                .doOnTerminate { setIsItemLoading(buttonId, false) }
                .defaultSubscribe(
                    onError = {
                        getAllMessages()
                    }
                )
        )
    }

    /**
     * Passing showLoader = false refreshes silently. Errors are only printed, which ends the
     * reload chains that other methods start on failure.
     */
    fun getAllMessages(showLoader: Boolean = true) {
        disposable.add(
            chatRepository.getAllMessages()
                .flatMap { dispatchValuesToLiveData(it) }
                .doOnSubscribe { if (showLoader) setIsItemLoading(null, true) }
                .doOnTerminate { if (showLoader) setIsItemLoading(null, false) }
                .defaultSubscribe(
                    onError = {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * The file is compressed by the repository before upload. On success, AttachmentUploaded
     * carries the attachment id and content type for the screen to act on.
     */
    fun compressAndUploadFile(filePath: String, additionalContentType: String, buttonId: String?) {
        val file = File(filePath)
        disposable.add(
            chatRepository.compressAndUploadFile(file)
                .doOnSubscribe { setIsItemLoading(buttonId, true) }
                .subscribe(
                    { attachmentId ->
                        triggerEvent(
                            WelradexEvent.AttachmentUploaded(attachmentId, additionalContentType)
                        )
                    },
                    {
                        // On upload failure the message list is reloaded to bring the chat back in
                        // line with the server. The button's loader is cleared last, because of
                        // loader events posted together only the last one is delivered.
                        getAllMessages()
                        setIsItemLoading(buttonId, false)
                    }
                )
        )
    }

    /**
     * Same flow as compressAndUploadFile without compression. Only the exact content type
     * "USER_SIGNATURE_PHOTO" gets its own event; every other type emits AttachmentUploaded.
     */
    fun uploadFile(filePath: String, additionalContentType: String, buttonId: String?) {
        val file = File(filePath)

        disposable.add(
            chatRepository.uploadFile(file)
                .doOnSubscribe { setIsItemLoading(buttonId, true) }
                .subscribe(
                    { attachmentId ->
                        if (additionalContentType == "USER_SIGNATURE_PHOTO")
                            triggerEvent(
                                WelradexEvent.UserSignatureAttachmentUploaded(
                                    attachmentId,
                                    additionalContentType
                                )
                            )
                        else
                            triggerEvent(
                                WelradexEvent.AttachmentUploaded(
                                    attachmentId,
                                    additionalContentType
                                )
                            )
                    },
                    {
                        getAllMessages()
                        setIsItemLoading(buttonId, false)
                    }
                )
        )
    }

    /**
     * Uses the general showLoading and hideLoading instead of a per-button loader. The FileType's
     * toString is sent as the content type of the emitted event.
     */
    override fun upload(
        file: File,
        type: FileType,
        onSuccess: () -> Unit,
        onFail: (attachmentId: String, isErrorOnLoading: Boolean) -> Unit
    ) {
        disposable.add(
            chatRepository.uploadFile(file)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { attachmentId ->
                        triggerEvent(
                            WelradexEvent.AttachmentUploaded(attachmentId, type.toString())
                        )

                        onSuccess()
                    },
                    {
                        // No attachment exists after a failed upload, so an empty id is reported
                        // with isErrorOnLoading set to true before the messages are reloaded.
                        onFail("", true)
                        getAllMessages()
                    }
                )
        )
    }

    /**
     * Parsing runs on the io scheduler, which is why every result is posted with postValue; the
     * chain then continues on the ui scheduler.
     */
    private fun dispatchValuesToLiveData(response: ApplicationResponse): Observable<ApplicationResponse> {
        return Observable.fromCallable {
            messages.postValue(
                chatModelConverter.parseMessages(
                    response.messages,
                    !settingsPreference.isThemeLight
                )
            )

            val buttonsList = chatModelConverter.parseChatButtons(response.responses)
            buttons.postValue(buttonsList)
            // 0 when the parser returns null or an empty list.
            val buttonCount = buttonsList?.size ?: 0

            inputFiled.postValue(chatModelConverter.parseInputField(response.responses))
            retry.postValue(chatModelConverter.parseRetry(response.responses))

            val webViewList = chatModelConverter.parseWebView(response.responses)
            webView.postValue(webViewList)
            // Autostart only happens when the response has no buttons. For example, zero buttons
            // and two web views post all of both views plus OpenAutostartWebView for the first id.
            // One button posts the lists but no autostart event.
            if (buttonCount == 0 && webViewList != null) {
                webViewList.firstOrNull()
                    ?.let { webView -> event.postValue(WelradexEvent.OpenAutostartWebView(webView.id)) }
            }
            val formsList = chatModelConverter.parseInputForms(response.responses)
            inputForms.postValue(formsList)
            // This check is independent of the web view one, so a button-less response with both a
            // web view and a form posts both autostart events, web view first.
            if (buttonCount == 0 && formsList != null) {
                formsList.firstOrNull()
                    ?.let { form -> event.postValue(WelradexEvent.OpenAutostartInputForm(form.formId)) }
            }
            // The unchanged response is returned so the surrounding flatMap keeps emitting it to
            // the subscriber.
            return@fromCallable response
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Success and failure both end in onApplicationCanceled, so local state is cleared even if the
     * server call fails.
     */
    fun cancelChat() {
        disposable.add(
            chatRepository.cancelChat()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { onApplicationCanceled() },
                    { onApplicationCanceled() }
                )
        )
    }

    private fun onApplicationCanceled() {
        // Preferences are cleared before the event, so anything reacting to ApplicationCanceled
        // reads the reset state.
        welradexPreferences.reset()
        triggerEvent(WelradexEvent.ApplicationCanceled)
    }

    /**
     * A null itemId is what the status, init and message-list loads pass, as they are tied to no
     * button.
     */
    private fun setIsItemLoading(itemId: String?, isLoading: Boolean) {
        event.postValue(WelradexEvent.ShowLoaderForButtonId(itemId, isLoading))
    }
}
