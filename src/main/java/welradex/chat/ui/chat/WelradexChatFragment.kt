/*
 * Runs a chat whose steps come from the view model, and turns the ids of tapped buttons into local
 * screens (camera, signature pad, text recognizer, number picker, price plans, input forms, web
 * views) or into direct answers. Before a screen opens, the pending answer is stored in resultData
 * as an id plus a growing list of AdditionalContent. Fragment results, activity results and upload
 * events add to that list, then pass it to vm.answerToQuestion and clear it. LiveData observers
 * feed messages, buttons, the input field and retry info into the base chat UI. A retry polls all
 * messages again after a delay that doubles.
 */
package welradex.chat.ui.chat

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import camera.overlay.TransparentBlackRectangleOverlay
import camera.photo.BaseConfirmationFragment
import camera.photo.BasePhotoCapture
import camera.photo.CameraType
import camera.photo.PhotoCaptureActivity
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.fendatro.chili2.view.modals.bottom_sheet.InfoBottomSheet
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.SimpleActivity
import core.extension.getImgLinkByTheme
import core.extension.nonNull
import core.extension.observe
import core.extension.rxRequestPermissions
import core.pdf_viewer.PdfViewerActivity
import core.extension.hideKeyboard
import kg.nurtelecom.chat_engine.base.additional_fragment.InputSignatureFragment
import kg.nurtelecom.chat_engine.base.chat.BaseChatFragment
import kg.nurtelecom.chat_engine.base.chat.adapter.MessagesAdapter
import kg.nurtelecom.chat_engine.model.ButtonProperties
import kg.nurtelecom.chat_engine.model.EnteredValue
import kg.nurtelecom.chat_engine.model.FormResponse
import kg.nurtelecom.chat_engine.model.InputField
import kg.nurtelecom.chat_engine.model.MessageAdapterItem
import o.credits.model.process_flow.WebViewFileTypes
import kg.nurtelecom.text_recognizer.RecognizedMrz
import kg.nurtelecom.text_recognizer.photo_capture.OverlayType
import kg.nurtelecom.text_recognizer.photo_capture.RecognizePhotoContract
import kg.nurtelecom.text_recognizer.photo_capture.TextRecognizerConfig
import kg.o.nurtelecom.annotation.FragmentInjector
import o.chat.chat_engine.ChatWebActivity
import o.chat.chat_engine.model.AdditionalContent
import o.chat.chat_engine.model.CommonContentType
import o.chat.chat_engine.model.RetryInfo
import o.map.ui.MapActivity
import offices.ui.map.OfficesOnMapFragment
import welradex.chat.R
import welradex.chat.data.WelradexEvent
import welradex.chat.data.SelectedNumber
import welradex.chat.data.price_plan.SelectedPricePlanInfo
import welradex.chat.di.DaggerWelradexComponent
import welradex.chat.ui.OnBackPressedListener
import welradex.chat.ui.choose_number.ChooseNumberContract
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanFragment
import welradex.chat.ui.input_form.WelradexInputFormFragment
import web_browser.simple.SimpleWebActivity
import javax.inject.Inject

@FragmentInjector
class WelradexChatFragment : BaseChatFragment(), FragmentResultListener, OnBackPressedListener {

    /**
     * Button ids are matched in onButtonClick; the content-type strings label AdditionalContent
     * sent with answers.
     */
    companion object {
        const val OPEN_MAP_BUTTON = "OPEN_MAP"
        const val CANCEL_CHAT = "CANCEL_CHAT"
        const val FILL_SIGNATURE = "FILL_SIGNATURE"
        const val EXIT_NAVIGATE_TO_AUTH = "EXIT_NAVIGATE_TO_AUTH"
        const val SELFIE_PHOTO = "SELFIE_PHOTO"
        const val PASSPORT_FRONT_PHOTO = "PASSPORT_FRONT_PHOTO"
        const val PASSPORT_BACK_PHOTO = "PASSPORT_BACK_PHOTO"
        const val CHOOSE_NUMBER_BUTTON = "CHOOSE_NUMBER"
        const val SELECT_PRICE_PLAN = "SELECT_PRICE_PLAN"
        const val CONTENT_TYPE_SELECTED_NUMBER = "SELECTED_NUMBER"
        const val CONTENT_TYPE_SELECTED_PRICE_PLAN = "SELECTED_PRICE_PLAN"
        const val CONTENT_TYPE_USER_SIGNATURE = "USER_SIGNATURE_PHOTO"
        const val USER_SIGNATURE_CONFIRMATION_FIELD_ID = "USER_SIGNATURE_CONFIRMATION"
        const val USER_SIGNATURE_CONFIRMATION_VALUE = "true"
    }


    /**
     * Set by performInjection, which onCreate calls before super.onCreate; vm is lazy, so nothing
     * may touch it before injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val vm by lazy {
        ViewModelProvider(this, factory)[WelradexChatVM::class.java]
    }

    private var isRetryInProgress = false
    /**
     * The pending answer: first is the button, form or web view id the answer goes to, second
     * collects content until it is sent. Null means nothing is waiting, so later results that use
     * safe calls add nothing.
     */
    private var resultData: Pair<String, MutableList<AdditionalContent>>? = null
    /**
     * Backoff base for retries; handleRetry doubles it and sets it back to 1000 once retry info
     * clears.
     */
    private var retryDelayMills: Long = 1000L

    /**
     * Lazy because requireActivity only works once the fragment is attached; the close icon routes
     * through onBackPressed so the exit confirmation applies.
     */
    private val toolbarConfig by lazy {
        ChiliToolbar.Configuration(
            activity = requireActivity(),
            title = "",
            leftIcon = R.drawable.chat_engine_ic_close,
            onBackPressed = { this.onBackPressed() }, isNavigateUpButtonEnabled = true
        )
    }

    /**
     * Image URLs are themed and loaded through Glide with a "token" header read from vm.token on
     * each request.
     */
    override fun createMessagesAdapter(): MessagesAdapter {
        return MessagesAdapter(onButtonClick = { buttonId, properties ->
            onButtonClick(buttonId, properties)
        }, onFooterClick = {
            onLinkClick(it)
        }, providerUrl = {
            GlideUrl(it.getImgLinkByTheme(requireContext()), LazyHeaders.Builder().addHeader("token", vm.token).build())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performInjection()
        super.onCreate(savedInstanceState)
        requestPushNotificationPermission()
    }

    /**
     * Hides free-text input until the view model supplies a field, registers observers, then
     * starts the first request with the device's eSIM capability.
     */
    override fun setupViews() {
        super.setupViews()
        setInputFieldVisibility(false)
        subscribeToLiveData()
        vm.decideRequest(isEsimSupported = isEsimSupported())
    }

    /**
     * The runtime prompt exists only on API 33 and newer; below that nothing is requested and
     * onRequestGranted is never called.
     */
    private fun requestPushNotificationPermission(onRequestGranted: () -> Unit = {}) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxRequestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), onRequestGranted)
        }
    }

    /**
     * Reports false below API 28, when the EUICC service is missing (the safe cast yields null),
     * or when the manager reports it is disabled.
     */
    private fun isEsimSupported(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false
        }
        val euiccManager = requireContext().getSystemService(Context.EUICC_SERVICE) as? EuiccManager

        return euiccManager?.isEnabled ?: false
    }

    /**
     * The base class goes first; if it consumes the click, nothing else runs. Known ids open a
     * local flow and return; any other id, for example "NEXT", falls through to
     * vm.answerToQuestion("NEXT"). The method reports true in every case.
     */
    override fun onButtonClick(buttonId: String, additionalProperties: ButtonProperties?): Boolean {
        if (super.onButtonClick(buttonId, additionalProperties)) return true
        when (buttonId) {
            FILL_SIGNATURE -> {
                // OPEN SIGNATURE
                inputSignature(buttonId)
                return true
            }

            PASSPORT_FRONT_PHOTO -> {
                // OPEN CAMERA
                openCamera(buttonId, DocumentAttachmentEnum.PASSPORT_FRONT_PHOTO)
                return true
            }

            EXIT_NAVIGATE_TO_AUTH -> {
                // CANCEL CHAT AND CLOSE SCREEN
                vm.cancelChat()
                requireActivity().finish()
                return true
            }

            OPEN_MAP_BUTTON -> {
                // OPEN MAP
                MapActivity.start(
                    requireActivity(),
                    resources.getString(R.string.o_store_map),
                    OfficesOnMapFragment.getInstance()
                )
                return true
            }

            CANCEL_CHAT -> {
                // CANCEL CHAT
                vm.cancelChat()
                requireActivity().finish()
                return true
            }

            CHOOSE_NUMBER_BUTTON -> {
                // CHOOSE NUMBER
                chooseNumber()
                return true
            }

            SELFIE_PHOTO -> {
                // Passes lens 0, where the passport front photo uses the default 1.
                openCamera(buttonId, DocumentAttachmentEnum.SELFIE_PHOTO, 0)
                return true
            }

            PASSPORT_BACK_PHOTO -> {
                // OPEN TEXT RECOGNIZE
                openRecognize(buttonId)
                return true
            }

            SELECT_PRICE_PLAN -> {
                // The button's identifier is the previous selection; openPricePlansFragment turns
                // it into a Long, and a non-numeric value becomes null.
                openPricePlansFragment(additionalProperties?.identifier)
                return true
            }

            else -> {
            }
        }
        vm.answerToQuestion(buttonId)
        return true
    }

    private fun subscribeToLiveData() {
        // Null events are filtered out; each one is routed to handleEvent, which resets the event
        // afterwards.
        vm.event.nonNull().observe(this) { it?.let(::handleEvent) }
        vm.isLoading().observe(this, ::setIsLoading)
        // Each message batch is handed to the adapter followed by the buttons the view model
        // currently holds, so the buttons come after the messages.
        vm.messages.observe(this, { messages ->
            val newMessages = mutableListOf<MessageAdapterItem>().apply {
                addAll(messages ?: emptyList())
                addAll(vm.buttons.value ?: emptyList())
            }
            addAdapterItems(*newMessages.toTypedArray())
        })
        vm.buttons.observe(this, { buttons ->
            addAdapterItems(*(buttons ?: emptyList()).toTypedArray())
        })
        vm.inputFiled.observe(this, ::setupInputField)
        vm.retry.observe(this, ::handleRetry)
    }

    /**
     * A null field means no typed answer is expected, so the keyboard is closed before the base
     * class updates the input.
     */
    override fun setupInputField(field: InputField?) {
        if (field == null) {
            requireContext().hideKeyboard()
        }
        super.setupInputField(field)
    }

    private fun handleEvent(event: WelradexEvent) {
        when (event) {
            is WelradexEvent.AttachmentUploaded -> {
                // Adds the uploaded attachment to the pending answer and sends it. With no pending
                // answer, the safe call adds nothing and nothing is sent.
                resultData?.second?.add(
                    AdditionalContent(
                        content = event.attachmentId, additionalContentType = event.contentType
                    )
                )
                if (resultData != null) {
                    vm.answerToQuestion(resultData!!.first, resultData!!.second)
                    resultData = null
                }
            }

            is WelradexEvent.UserSignatureAttachmentUploaded -> {
                resultData?.second?.add(
                    AdditionalContent(
                        content = event.attachmentId,
                        additionalContentType = event.contentType
                    )
                )
                // A signature answer carries two items: the uploaded signature attachment and a
                // form response whose confirmation field holds the single value "true".
                val signatureFormData = FormResponse(
                    fields = listOf(
                        EnteredValue(
                            id = USER_SIGNATURE_CONFIRMATION_FIELD_ID,
                            enteredValue = listOf(USER_SIGNATURE_CONFIRMATION_VALUE)
                        )
                    )
                )
                resultData?.second?.add(
                    AdditionalContent(
                        content = signatureFormData,
                        additionalContentType = CommonContentType.INPUT_FORM_DATA.toString()
                    )
                )

                if (resultData != null) {
                    vm.answerToQuestion(resultData!!.first, resultData!!.second)
                    resultData = null
                }
            }

            is WelradexEvent.ShowLoaderForButtonId -> {
                setupLoadingItem(event.buttonId, event.isLoading)
            }

            is WelradexEvent.ApplicationCanceled -> {
                requireActivity().finish()
            }

            is WelradexEvent.OpenAutostartInputForm -> {
                onOpenForm(event.inputFormId)
            }

            is WelradexEvent.OpenAutostartWebView -> {
                onOpenWebView(event.webViewId)
            }
            else -> {}
        }
        // Runs after every event type, including unhandled ones, so the same event is not handled
        // again.
        vm.resetEvents()
    }

    /**
     * Loading is shown only if the host is a SimpleActivity; otherwise the flag is ignored.
     */
    private fun setIsLoading(isLoading: Boolean) {
        (activity as? SimpleActivity<*>)?.apply {
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Without enableAt the delay doubles before use: 2000, 4000, 8000, 16000, 32000. It then stays
     * at 32000, because 32000 is not below the cap. A time from getMillsOrNull takes precedence. A
     * null retry ends polling by resetting the delay and hiding typing.
     */
    private fun handleRetry(retry: RetryInfo?) {
        if (retry != null) {
            if (retryDelayMills < 32000L && retry.properties?.enableAt == null) {
                retryDelayMills *= 2
            }
            val requestTimeEvent = retry.getMillsOrNull() ?: retryDelayMills
            val showRetryLoader = retry.properties?.showLoader ?: true
            requestAllMessagesAfter(requestTimeEvent, showRetryLoader)
        } else {
            retryDelayMills = 1000L
            isRetryInProgress = false
            hideTyping()
        }
    }

    /**
     * Posting on the messages RecyclerView runs the reload on the main thread after the delay; the
     * typing indicator shows only when the retry asks for a loader.
     */
    private fun requestAllMessagesAfter(mills: Long, showRetryLoader: Boolean) {
        if (showRetryLoader) {
            showTyping()
        } else {
            hideTyping()
        }
        isRetryInProgress = showRetryLoader
        vb.rvMessages.postDelayed({
            vm.getAllMessages(false)
        }, mills)
    }

    override fun setupToolbar(chiliToolbar: ChiliToolbar) {
        chiliToolbar.initToolbar(configuration = toolbarConfig)
        chiliToolbar.setupDividerVisibility(isVisible = false)
    }

    /**
     * The loading state goes to one target. A button with a matching id is replaced by a copy with
     * the new flag. Otherwise the input field gets it if its tag equals the id. If neither
     * matches, the typing indicator is forced on or hidden.
     */
    private fun setupLoadingItem(itemId: String?, isLoading: Boolean) {
        val button = vm.buttons.value?.find {
            it.buttonId == itemId
        }?.copy(isLoading = isLoading)
        if (button != null) {
            updateItemProperty(button.buttonId, button)
        } else {
            if (vb.input.tag != null && vb.input.tag == itemId) {
                vb.input.setIsLoading(isLoading = isLoading)
            } else {
                if (isLoading) {
                    showTyping(force = true)
                } else {
                    hideTyping()
                }
            }
        }
    }


    /**
     * Blank text and text the input widget rejects are dropped. The field is cleared, then the
     * text is sent to the id stored in the input's tag.
     */
    override fun onInputFieldSendButtonClick(inputFieldText: String?) {
        if (inputFieldText.isNullOrBlank()) {
            return
        }
        if (!vb.input.isInputValid()) {
            // input is invalid - we have nothing to do here
            return
        }
        vb.input.setText("")
        // input is valid so we can send it
        vm.answerToQuestion(
            buttonId = vb.input.tag.toString(), additionalData = listOf(
                AdditionalContent(
                    content = inputFieldText ?: "", additionalContentType = CommonContentType.INPUT_FIELD_CONTENT.toString()
                )
            )
        )
    }

    /**
     * The themed URL opens in the PDF viewer if ".pdf" appears anywhere in it, for example in a
     * query string; every other URL opens in the in-app browser.
     */
    override fun onLinkClick(url: String) {
        val themedUrl = url.getImgLinkByTheme(requireContext())
        if (themedUrl.contains(".pdf")) {
            PdfViewerActivity.start(requireContext(), themedUrl)
        } else {
            SimpleWebActivity.start(requireContext(), themedUrl)
        }
    }

    /**
     * An unknown form id does nothing. Otherwise the pending answer is keyed by the form id, and a
     * listener for "input_form_result" is registered on the parent manager. The form is then added
     * over fl_container on the back stack, so its result comes back through onFragmentResult.
     */
    override fun onOpenForm(inputFormId: String) {
        val inputForm = vm.inputForms.value?.find {
            it.formId == inputFormId
        }
        if (inputForm != null) {
            resultData = Pair(inputForm.formId, mutableListOf())
            val fm = parentFragmentManager
            fm.setFragmentResultListener("input_form_result", this, this)
            val inputFormFragment = WelradexInputFormFragment()
            inputFormFragment.arguments = bundleOf("inputForm" to inputForm)
            fm.beginTransaction().add(R.id.fl_container, inputFormFragment).addToBackStack(null).commit()
        }
    }

    /**
     * A missing entry or URL reloads all messages. PDFs open in the viewer without a result
     * launcher; other URLs go to ChatWebActivity, whose result returns through webViewResult.
     */
    override fun onOpenWebView(webViewId: String) {
        val webView = vm.webView.value?.find { it.id == webViewId }
        val url = webView?.url
        if (webView != null && url != null) {
            resultData = Pair(webViewId, mutableListOf())
            if (webView.properties?.fileType == WebViewFileTypes.PDF) {
                PdfViewerActivity.start(requireContext(), url)
            } else {
                webViewResult.launch(url)
            }
        } else {
            vm.getAllMessages()
        }
    }

    /**
     * Registered as a property, because the Activity Result API requires registration before the
     * fragment is created. The returned string is sent as WEB_VIEW_RESULT to the pending id, which
     * is then cleared. With nothing pending, messages are reloaded instead.
     */
    val webViewResult: ActivityResultLauncher<String> = this.registerForActivityResult(ChatWebActivity.webViewContract) { resultString ->
        resultData?.let {
            vm.answerToQuestion(
                it.first, listOf(
                    AdditionalContent(content = resultString, additionalContentType = CommonContentType.WEB_VIEW_RESULT.toString())
                )
            )
            resultData = null
        } ?: run {
            vm.getAllMessages()
        }
    }

    private fun chooseNumber() {
        selectedNumberReceiver.launch(Unit)
    }

    /**
     * A null result (no number picked) sends nothing; otherwise the number is wrapped in
     * SelectedNumber and sent to CHOOSE_NUMBER_BUTTON.
     */
    private val selectedNumberReceiver =
        registerForActivityResult(ChooseNumberContract(), { selectedNumber ->
            selectedNumber?.let {
                vm.answerToQuestion(
                    buttonId = CHOOSE_NUMBER_BUTTON,
                    additionalData = listOf(
                        AdditionalContent(
                            content = SelectedNumber(it), additionalContentType = CONTENT_TYPE_SELECTED_NUMBER
                        )
                    )
                )
            }
        })

    /**
     * The signature fragment reports back under "signature_code" in onFragmentResult, which
     * uploads the file and keys it to this pending button.
     */
    private fun inputSignature(buttonId: String) {
        resultData = Pair(buttonId, mutableListOf())
        InputSignatureFragment.show(
            fm = parentFragmentManager,
            resId = R.id.fl_container,
            owner = this,
            resultListener = this
        )
    }

    /**
     * Reading starts an active scanner with a rectangle overlay; the result comes back through
     * textRecognizerContract.
     */
    private fun openRecognize(buttonId: String) {
        resultData = Pair(buttonId, mutableListOf())
        textRecognizerContract.launch(
            TextRecognizerConfig(
                isActiveScanner = true, overlayType = OverlayType.RECTANGLE_OVERLAY
            )
        )
    }

    /**
     * A recognized MRZ is only added to the pending answer here, and nothing is sent from this
     * callback. The back-side photo path is compressed and uploaded under the pending button id.
     */
    private val textRecognizerContract = registerForActivityResult(RecognizePhotoContract(), {
        it?.let {
            (it.getSerializableExtra("result_mrz") as RecognizedMrz?)?.let { mrz ->
                resultData?.second?.add(
                    AdditionalContent(
                        content = mrz, additionalContentType = DocumentAttachmentEnum.RECOGNIZED_PASSPORT_DATA.toString()
                    )
                )
            }

            // The photo upload is keyed by the pending button id. With no pending answer, buttonId
            // is null.
            it.getParcelableExtra<Uri?>("result_photo")?.path?.let { path ->
                vm.compressAndUploadFile(
                    filePath = path, additionalContentType = DocumentAttachmentEnum.PASSPORT_BACK_PHOTO.toString(), buttonId = resultData?.first
                )
            }
        }
    })

    /**
     * The photo flow runs in PhotoCaptureActivity; its confirmation step gets vm as the file
     * uploader, along with the attachment type, and shows a loader while uploading.
     */
    private fun openCamera(buttonId: String, type: DocumentAttachmentEnum, cameraLens: Int = 1, enableCameraSwitcher: Boolean = false) {
        resultData = Pair(buttonId, mutableListOf())
        val cameraInfo = BasePhotoCapture.CameraInfo()
            .setCameraLens(cameraLens)
            .setCameraSwitcher(enableCameraSwitcher)
            .overlay(TransparentBlackRectangleOverlay(requireContext()))
        val confirmationFragmentBuilder = BaseConfirmationFragment.Builder().fileUploader(
            loadingVisible = true, fileUploader = vm, type = type
        )
        PhotoCaptureActivity.startForResult(
            activity = requireActivity(), // Activity
            photoCaptureBuilder = cameraInfo, // CameraInfo
            photoConfirmationBuilder = confirmationFragmentBuilder, // BaseConfirmationFragment.Builder
            cameraType = CameraType.TRANSPARENT
        )
    }

    /**
     * Shown over fl_container; the choice returns to onFragmentResult under
     * "select_price_plan_code".
     */
    private fun openPricePlansFragment(prevSelectedPricePlan: String? = null) {
        WelradexSelectPricePlanFragment.showForResult(
            fragmentManager = parentFragmentManager,
            containerId = R.id.fl_container,
            lifecycleOwner = this,
            fragmentResultListener = this,
            prevSelectedId = prevSelectedPricePlan?.toLongOrNull()
        )
    }

    /**
     * Handles the three fragment results. A form response is added to the pending answer and sent.
     * A price plan that is missing or of the wrong type reloads messages, while a valid one is
     * sent to SELECT_PRICE_PLAN. A signature path is uploaded and keyed to the pending button.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "input_form_result" -> {
                val messages = (result.getSerializable("input_form_result") as FormResponse)
                resultData?.second?.add(AdditionalContent(content = messages, additionalContentType = CommonContentType.INPUT_FORM_DATA.toString()))
                if (resultData != null) {
                    vm.answerToQuestion(resultData!!.first, resultData!!.second)
                    resultData = null
                }
            }

            "select_price_plan_code" -> {
                val selectedPricePlan = (result.getSerializable("selected_price_plan_bundle") as? SelectedPricePlanInfo)
                if (selectedPricePlan == null) {
                    vm.getAllMessages()
                } else {
                    vm.answerToQuestion(
                        buttonId = SELECT_PRICE_PLAN,
                        additionalData = listOf(
                            AdditionalContent(
                                content = selectedPricePlan,
                                additionalContentType = CONTENT_TYPE_SELECTED_PRICE_PLAN
                            )
                        )
                    )
                }
            }

            "signature_code" -> {
                val signature = result.getString("signature_bundle")

                signature?.let { path ->
                    vm.uploadFile(
                        filePath = path, additionalContentType = CONTENT_TYPE_USER_SIGNATURE,
                        buttonId = resultData?.first
                    )
                }
            }
        }
    }

    private fun performInjection() {
        DaggerWelradexComponent.builder().inject(this)
    }

    /**
     * While an application is running, back opens a confirmation sheet and is consumed. Its exit
     * button only calls cancelChat, and "continue" dismisses the sheet. Returning false lets the
     * host handle back normally.
     */
    override fun onBackPressed(): Boolean {
        if (vm.isApplicationRunning()) {
            InfoBottomSheet.Builder()
                .setIcon(icon = R.drawable.ic_image_heart)
                .setMessage(message = resources.getString(R.string.confirm_exit))
                .setSecondaryButton(Pair(resources.getString(R.string.exit)) {
                    vm.cancelChat()
                }).setPrimaryButton(Pair(resources.getString(R.string.btn_continue)) {
                    dismiss()
                }).build().show(childFragmentManager)
            return true
        }
        return false
    }
}
