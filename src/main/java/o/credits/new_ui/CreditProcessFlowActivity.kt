/*
 * Runs a server-led credit application flow inside one activity. The view model publishes screen
 * states and events, and this activity turns them into fragments in one container, camera and
 * text-recognition screens, or web and PDF views. Fragments and buttons send ProcessFlowCommit
 * values back through commit, which either navigates on the device or passes an answer id with
 * attached content to the view model. Results that come back later from other screens are matched
 * through vm.resultData, a pair of an answer id and a content list, so it must be set before that
 * screen is opened. Screen states that carry retry info schedule a delayed state request with a
 * growing interval, and while that retry is pending the loader is not hidden.
 */
package o.credits.new_ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import camera.overlay.HorizontalBlackRectangleOverlay
import camera.overlay.TransparentBlackRectangleOverlay
import camera.photo.BaseConfirmationFragment
import camera.photo.BasePhotoCapture
import camera.photo.CameraType
import camera.photo.PhotoCaptureActivity
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.BaseActivity
import core.model.TargetTabs
import core.pdf_viewer.PdfViewerActivity
import core.utils.openMainFragment
import core.utils.openMainFragmentWithDeeplink
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.rxRequestPermissions
import storage.extension.takeIfNotEmpty
import kg.nurtelecom.text_recognizer.photo_capture.PhotoRecognizerActivity
import kg.nurtelecom.text_recognizer.photo_capture.RecognizePhotoContract
import kg.nurtelecom.text_recognizer.photo_capture.ScreenLabels
import kg.nurtelecom.text_recognizer.photo_capture.TextRecognizerConfig
import kg.o.nurtelecom.annotation.ActivityInjector
import o.credits.R
import o.credits.di.DaggerCreditsComponent
import o.credits.databinding.ActivityCreditProcessFlowBinding
import o.credits.model.Event
import o.credits.model.CreditApplicationInfo
import o.credits.model.CreditProductType
import o.credits.model.process_flow.Content
import o.credits.model.process_flow.ContentTypes
import o.credits.model.process_flow.FlowApplicationStatusInfoData
import o.credits.model.process_flow.FlowButton
import o.credits.model.process_flow.FlowRetryInfo
import o.credits.model.process_flow.FlowWebView
import o.credits.model.process_flow.StartFlowRequest
import o.credits.model.process_flow.WebViewFileTypes
import o.credits.new_ui.application.ProcessFlowDocumentsFragment
import o.credits.new_ui.application.pdl.ApplicationConfirmationFragment
import o.credits.new_ui.application.top_card.TopcardsConfirmationFragment
import o.credits.new_ui.choose_credit.ChooseCreditByScoringFragment
import o.credits.new_ui.choose_credit.ChooseCreditWithoutScoringFragment
import o.credits.new_ui.input_form.InputFormFragment
import o.credits.new_ui.input_form.input_forms_model.FormResponse
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.credits.new_ui.instruction.photo.PassportBackInstructionFragment
import o.credits.new_ui.instruction.photo.PassportFrontInstructionFragment
import o.credits.new_ui.instruction.photo.SelfiePhotoInstructionFragment
import o.credits.new_ui.instruction.video.VideoInstructionFragment
import o.credits.new_ui.process_flow.BaseProcessFlowFragment
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit
import o.credits.new_ui.process_flow.ProcessFlowScreenData
import o.credits.new_ui.process_flow.ProcessFlowScreenKey
import o.credits.new_ui.process_flow.listener.ProcessFlowBackPressListener
import o.credits.new_ui.process_flow.listener.ProcessFlowLoadingListener
import o.credits.new_ui.process_flow_web_view.ProcessFlowVideoWebActivity
import o.credits.new_ui.process_flow_web_view.ProcessFlowWebActivity
import o.credits.new_ui.sms_confirmation.CreditFlowSmsConfirmationFragment
import o.credits.new_ui.status_screen.ProcessStatusInfoFragment

/**
 * Активити которая работает с процессом аппликации
 * Здесь происходит обработка данных с экрана, подготовка данных для перехода на следующий экран
 * а так же обработка результатов и отправка результата на сервис
 * **/
@ActivityInjector
class CreditProcessFlowActivity : BaseActivity<ActivityCreditProcessFlowBinding, CreditProcessFlowVm>(CreditProcessFlowVm::class.java), ProcessFlow {

    companion object{
        /**
         * Intent extra key under which processFlowActivityInputArgs reads the launch arguments.
         */
        const val ARG_PROCESS_FLOW_START_ARGS = "ARG_PROCESS_FLOW_START_ARGS"
        const val PROCESS_FLOW_ACTIVITY_RESULT_ARG = "PROCESS_FLOW_ACTIVITY_RESULT_ARG"
        /**
         * Passed with the wallet tab when a button asks to return to the credit main screen.
         */
        const val CREDIT_TAB_DEEPLINK = "oapp://o.kg/l/a?t=wl_credit"
    }
    /*
    * аргументы запуска, лениво берутся из интента
    * **/
    private val processFlowActivityInputArgs: ProcessFlowActivityInputArgs by lazy {
        // Read once, on first access. The cast is to a non-nullable type, so the activity must be
        // started with a ProcessFlowActivityInputArgs under ARG_PROCESS_FLOW_START_ARGS, or that
        // first access throws.
        intent.getSerializableExtra(ARG_PROCESS_FLOW_START_ARGS) as ProcessFlowActivityInputArgs
    }

    /*
    * переменные для работы с retry
    * **/
    private var isNeedToExecuteRetry = false
    /**
     * Counts retry entries handled at the current retryDelayMills; handleRetry uses it to decide
     * when to double the interval.
     */
    private var retryRequestCounter = 0
    /**
     * Default retry interval in milliseconds. It starts at 1000, doubles up to 8000, and goes back
     * to 1000 when a screen state arrives without retry info.
     */
    private var retryDelayMills = 1000L


    /*
    * в этом методе получается фрагмент находящийся на экране в данный момент
    * **/
    private fun getCurrentScreen(): Fragment? {
        // Every screen is placed in fl_container, so this lookup is how loading, back press and
        // screen data reach the visible fragment.
        return supportFragmentManager.findFragmentById(R.id.fl_container)
    }

    override fun inflateViewBinging(): ActivityCreditProcessFlowBinding {
        return ActivityCreditProcessFlowBinding.inflate(layoutInflater)
    }
    /**
     * The order matters: observers are registered before the restore commit, so the first screen
     * state or ProcessFlowNotExist event from restoreActiveFlow is handled here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarNavIcon(R.drawable.ic_close)
        subscribeToLivedata()
        commit(ProcessFlowCommit.RestoreActiveProcess)
    }

    /**
     * Photo results do not come back through this launcher. They reach the view model through the
     * uploader callback set in openRecognize.
     */
    private val textRecognizerContract =  registerForActivityResult(RecognizePhotoContract()){
        // Результат здесь не обрабатывается
    }

    /**
     * Relies on onOpenWebView having set vm.resultData to the web view answer id. The returned
     * path is added to that list, and the whole list is committed under the id. If resultData is
     * null, nothing is committed.
     */
    private val openWebViewForResult = registerForActivityResult(ProcessFlowWebActivity.processFlowWebView){ path ->
        /*
        * полученую ссылку добавляем к объекту результата
        * **/
        vm.resultData?.second?.add(Content(path, ContentTypes.WEB_VIEW_RESULT))
        /*
        * Отправляем результат в процесс
        * **/
        vm.resultData?.first?.let { vm.commit(it, vm.resultData?.second) }
    }

    /**
     * Handled the same way as openWebViewForResult, but used only for answers with the id
     * VIDEO_IDENT.
     */
    private val openVideoWebViewForResult = registerForActivityResult(ProcessFlowVideoWebActivity.processFlowVideoWebView){ path ->
        /*
        * полученую ссылку добавляем к объекту результата
        * **/
        vm.resultData?.second?.add(Content(path, ContentTypes.WEB_VIEW_RESULT))
        /*
        * Отправляем результат в процесс
        * **/
        vm.resultData?.first?.let { vm.commit(it, vm.resultData?.second) }
    }

    private fun subscribeToLivedata() {
        // Screen states drive navigation; events drive dialogs and the start of a new flow.
        vm.processFlowScreenDataLive.observe(this, ::handleNewScreenState)
        vm.event.observe(this, ::handleEvent)
    }

    override fun setToolbarNavIcon(navIconRes: Int) {
        vb.chiliToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = this,
                leftIcon = navIconRes, isNavigateUpButtonEnabled = true
            )
        )
    }

    override fun setToolbarTitle(title: String) {
        vb.chiliToolbar.setTitle(title)
    }

    /*
    * При возврате назад идет проверка - если есть фрагмент для этого имплементирующий ProcessFlowBackPressListener
    * Если он не обработал возврат и процесс не завершён - показываем диалог выхода
    * **/
    override fun onBackPressed() {
        // A fragment that does not implement the listener gives null here, which counts as not
        // handled.
        val currentFragment = getCurrentScreen() as? ProcessFlowBackPressListener
        // onBackPress is called even when its answer is ignored, so the fragment can react to the
        // press. A true result lets the activity close.
        val isNeedToClose = currentFragment?.onBackPress() == true
        val processTerminated = vm.isProcessTerminated()
        // The activity closes normally when the fragment agrees or the view model reports the
        // process as terminated. Otherwise the user must confirm in the exit dialog, and
        // confirming cancels the flow.
        if(isNeedToClose || processTerminated){
            super.onBackPressed()
        } else {
            showExitDialog()
        }
    }

    /*
    * оформление и показ правой иконки для хулбара
    * **/
    override fun setupToolbarEndIcon(iconRes: Int?, onClick: (() -> Unit)?) {
        vb.chiliToolbar.apply {
            // A null icon only hides the end icon.
            if(iconRes == null){
                setIconVisibility(isVisible = false)
            } else {
                setEndIcon(iconRes)
                // onClick may be null, and then a click does nothing.
                setEndIconClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    /*
    * Сначала показ загрузки передается фрагменту, иначе показывается стандартная загрузка
    * **/
    override fun showLoading() {
        val currentFragment = getCurrentScreen() as? ProcessFlowLoadingListener
        // setIsLoading returns true when the fragment shows its own loader. A false result, or a
        // fragment that is not a listener, falls back to the activity loader.
        if(currentFragment?.setIsLoading(isLoading = true) != true){
            super.showLoading()
        }
    }

    /*
    * Скрытие загрузки - не во время retry; сначала передается фрагменту
    * **/
    override fun hideLoading() {
        // While a retry is pending, the loader stays up between polls. fetchScreenStateAfter
        // lowers the flag for a moment when a poll must run without a loader.
        if(isNeedToExecuteRetry) return
        val currentFragment = getCurrentScreen() as? ProcessFlowLoadingListener
        if(currentFragment?.setIsLoading(isLoading = false) != true){
            super.hideLoading()
        }
    }

    /*
    * Заполнение модулей dagger
    * **/
    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    /*
    * Диалог завершения потока
    * **/
    private fun showExitDialog() {
        showDialog {
            setMessage(R.string.warning_exit)
            // Confirming cancels the flow through the view model and goes to the wallet tab; the
            // negative button only closes the dialog.
            positiveButton(R.string.ok){ cancelChatAndClose() }
            negativeButton(R.string.no)
            setCancelable(false)
        }
    }

    /*
    * Диалог выхода из процесса с кастомным текстом
    * **/
    private fun showErrorDialog(message: String) {
        showDialog {
            // The dialog cannot be cancelled, so its only button is the only way out, and that
            // button always ends the flow.
            setCancelable(false)
            setMessage(message)
            setPositiveButton(R.string.clearly) { _, _ ->
                cancelChatAndClose()
            }
        }
    }

    /*
    * Завершение процесса
    * **/
    internal fun cancelChatAndClose() {
        // The base loader is called directly, skipping the fragment delegation in showLoading,
        // because the activity is leaving.
        super.showLoading()
        vm.cancelProcessFlow()
        openMainFragment(TargetTabs.WALLET)
    }

    /*
    * Обработка вэнтов вызваных вью моделью
    * **/
    private fun handleEvent(event: Event?) {
        // ProcessFlowNotExist means no active flow could be restored, so decideNextRequest picks
        // the first screen from the launch arguments. Denied and rejected applications end the
        // flow through showErrorDialog, using a generic message when the event gives no text.
        when (event) {
            is Event.Notification -> showErrorDialog(event.message)
            is Event.NotificationResId -> showErrorDialog(getString(event.messageResId))
            is Event.ProcessFlowNotExist -> decideNextRequest()
            is Event.ApplicationApproved -> commit(ProcessFlowCommit.RequireCreditApplicationConfirmation(event.application))
            is Event.ApplicationDenied -> showErrorDialog(event.reason.takeIfNotEmpty() ?: getString(R.string.unexpected_error))
            is Event.ApplicationRejected -> showErrorDialog(event.application.description ?: getString(R.string.unexpected_error))
            else -> Unit
        }
    }


    /*
    * Обработка комманд вызываемых с разнах фрагментов
    * **/
    override fun commit(commit: ProcessFlowCommit) {
        // The single entry point for fragments and handleEvent. The documents screen is always
        // added to the back stack, the scoring sandbox follows the flag in the commit, and the
        // no-scoring sandbox never is. The selfie camera passes lens 0 instead of the default 1.
        when (commit) {
            is ProcessFlowCommit.RestoreActiveProcess -> vm.restoreActiveFlow() // Старт обработки процесса при открытии активити
            is ProcessFlowCommit.RequireCreditDocuments -> navigateToFragment(ProcessFlowDocumentsFragment.create(commit.documents), addToBackstack = true) // Вызов фрагмента с кредитными документами
            is ProcessFlowCommit.RequireCreditScoringSandbox -> navigateToFragment(ChooseCreditByScoringFragment(), commit.addToBackStack) // Вызов фрагмента выбора сумы
            is ProcessFlowCommit.RequireNoScoringCreditSandbox -> navigateToFragment(ChooseCreditWithoutScoringFragment(), addToBackstack = false)
            is ProcessFlowCommit.RequireCameraForPassportFront -> openCamera("PASSPORT_FRONT_PHOTO", ContentTypes.PASSPORT_FRONT_PHOTO) // Старт камеры для получения изоброжения спереди паспорта
            is ProcessFlowCommit.RequireCameraForPassportBack -> openRecognize("PASSPORT_BACK_PHOTO") // Старт распознавания для получения изоброжения сзади паспорта
            is ProcessFlowCommit.RequireCameraForSelfie -> openCamera("SELFIE_PHOTO", ContentTypes.SELFIE_PHOTO, 0) // Старт камеры для получения фото селфи
            is ProcessFlowCommit.RequireCreditApplicationConfirmation -> onApplicationApproved(commit.creditApplicationInfo) // Вызов фрагмента страницы одображения аппликации для разных случаев
            is ProcessFlowCommit.ButtonClick -> onButtonClick(commit.flowButton, commit.additionalData) //  Обработчик для нажатых кнопок
            is ProcessFlowCommit.NoScoringSandboxCreditSelected -> vm.startProcessFlow(StartFlowRequest(commit.creditAmount, commit.passportId, processFlowActivityInputArgs.processFlowType, creditType = getCreditTypeByProcessType()))
            is ProcessFlowCommit.ScoringSandboxCreditSelected -> createApplication(commit.applicationInfo)
            is ProcessFlowCommit.CreditApplicationConfirmed -> commitApplicationStatus()
            is ProcessFlowCommit.OnInputFormFilled -> commitInputFormResult(commit.formResponse)
            else -> Unit
        }
    }

    /*
    * Обработка данных с сервиса
    * **/
    private fun handleNewScreenState(data: ProcessFlowScreenData) {
        /*
        * Если есть данные с типом FlowRetryInfo среди доступных ответов значит надо процесс запроса повторить
        * **/
        data.allowedAnswer?.filterIsInstance<FlowRetryInfo>()?.let(::handleRetry)
        // handleRetry has already run for this state, so the retry flag that navigateToAndSetData
        // copies into the data describes this same state. Screens that carry data reuse the
        // visible fragment if it has the same class; instruction screens are always replaced with
        // new instances.
        when (data.screenKey) {
            ProcessFlowScreenKey.STATUS_INFO -> navigateToAndSetData(ProcessStatusInfoFragment::class.java, data)
            // Both keys open a web view. Which activity opens depends on the FlowWebView id, not
            // on the screen key.
            ProcessFlowScreenKey.WEB_VIEW, ProcessFlowScreenKey.VIDEO_CALL -> onOpenWebView(data.allowedAnswer)
            ProcessFlowScreenKey.VIDEO_CALL_PROMO -> navigateToAndSetData(VideoInstructionFragment::class.java, data)
            ProcessFlowScreenKey.INPUT_OTP -> navigateToAndSetData(CreditFlowSmsConfirmationFragment::class.java, data)
            ProcessFlowScreenKey.PASSPORT_FRONT_PHOTO -> navigateToFragment(PassportFrontInstructionFragment())
            ProcessFlowScreenKey.PASSPORT_BACK_PHOTO -> navigateToFragment(PassportBackInstructionFragment())
            ProcessFlowScreenKey.SELFIE_PHOTO -> navigateToFragment(SelfiePhotoInstructionFragment())
            ProcessFlowScreenKey.INPUT_FORM -> openInputForm(data)
            else -> Unit
        }
    }

    /*
    * вызываем либо событие либо переход
    * **/
    private fun onButtonClick(button: FlowButton?, additionalContent: List<Content>?){
        // With no button, the state is simply refreshed instead of committing an answer.
        if(button == null) {
            vm.getState()
            return
        }
        // The ids listed here are handled on the device; any other id is sent to the view model as
        // an answer, together with the given content.
        when(button.buttonId){
            "EXIT_NAVIGATE_TO_WALLET_MAIN" -> openMainFragment(TargetTabs.WALLET)
            "CREATE_TOP_CARD_APPLICATION" -> {
                // The tax id from the button properties is stored in the view model before the
                // application is created.
                vm.updateTin(button.properties?.inn)
                vm.createApplicationByCreditType(button.properties?.creditType)
            }
            "EXIT_NAVIGATE_TO_CREDIT_MAIN" -> openMainFragmentWithDeeplink(TargetTabs.WALLET, CREDIT_TAB_DEEPLINK)
            "CREATE_CREDIT_APPLICATION" -> {
                vm.updateTin(button.properties?.inn)
                // A CreditApplicationInfo is always passed here, so createApplication never
                // finishes the activity from this path.
                createApplication(CreditApplicationInfo(
                    pdlPassportId = button.properties?.pdlPassportId,
                    creditAmount = button.properties?.creditAmount
                ))
            }
            "RETURN_TO_QUEUE_LATER" -> openMainFragment(TargetTabs.WALLET)
            "VIDEO_IDENT_BUTTON" -> requestPermissionsForVideoCall(button.buttonId)
            else -> vm.commit(button.buttonId, additionalContent)
        }
    }


    /**
     * Called when no active flow exists. The conditions are checked in order: applicationInfo
     * comes before isIdentified, which comes before the fuel-card type. For example, identified
     * fuel-card arguments without applicationInfo open the scoring sandbox, not the direct
     * no-scoring start.
     */
    private fun decideNextRequest() {
        // Stored first because onApplicationApproved and commitApplicationStatus read the process
        // type from the view model.
        vm.currentProcessFlowType = processFlowActivityInputArgs.processFlowType
        when {
            processFlowActivityInputArgs.applicationInfo != null -> {
                commit(ProcessFlowCommit.RequireCreditApplicationConfirmation(processFlowActivityInputArgs.applicationInfo!!))
            } processFlowActivityInputArgs.isIdentified -> {
                commit(ProcessFlowCommit.RequireCreditScoringSandbox(false))
            } processFlowActivityInputArgs.processFlowType == CreditProcessFlowType.MKK_FUEL_CARD -> {
                // Starts the flow directly with default commit arguments, without showing a
                // sandbox screen.
                commit(ProcessFlowCommit.NoScoringSandboxCreditSelected())
            } else -> {
                commit(ProcessFlowCommit.RequireNoScoringCreditSandbox)
            }
        }
    }

    /*
    * переход, если на экране еще нет фрагмента этого класса, и передача ему данных
    * **/
    private fun navigateToAndSetData(fragmentClass: Class<out BaseProcessFlowFragment<*>>, data: ProcessFlowScreenData) {
        // The same-class check lets repeated states, such as retry polls, update the visible
        // fragment instead of recreating it.
        if (getCurrentScreen() != null) {
            if (getCurrentScreen()?.javaClass != fragmentClass) {
                // commitNow makes the new fragment current at once, so setScreenData below reaches
                // it. The fragment class needs a no-argument constructor for newInstance.
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragmentClass.newInstance()).commitNow()
            }
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragmentClass.newInstance()).commitNow()
        }
        val fragment = getCurrentScreen() as? BaseProcessFlowFragment<*>
        // The copy marks whether this state belongs to a retry cycle, so the fragment can tell
        // polls apart from new screens.
        fragment?.setScreenData(data.copy(isFromRetry = isNeedToExecuteRetry))
    }

    /*
    * тупой переход
    * **/
    private fun navigateToFragment(fragment: Fragment, addToBackstack: Boolean = false) {
        // Unlike navigateToAndSetData, this always replaces the fragment, even when it has the
        // same class, and commits asynchronously. No screen data is pushed into the new fragment.
        val trans = supportFragmentManager.beginTransaction()
        trans.replace(R.id.fl_container, fragment)
        if(addToBackstack) trans.addToBackStack(null)
        trans.commit()
    }

    /*
    * Запрос разрешений на доступы который видео идент зависит
    * **/
    private fun requestPermissionsForVideoCall(buttonId: String){
        rxRequestPermissions(ProcessFlowVideoWebActivity.REQUEST_PERMISSIONS, {
            // The button id is committed only from the callback passed to rxRequestPermissions,
            // not right after the request.
            vm.commit(buttonId, null)
        })
    }

    /*
    * Для того что бы часто не спамить сервис тут вычисляется оптимальное время для повторения запроса
    * так же при наличии переменной showLoader запрос идет с показом загрузки
    * **/
    private fun handleRetry(retries: List<FlowRetryInfo>){
        // Only the first retry entry is used.
        val info = retries.firstOrNull()
        if (info != null) {
            retryRequestCounter++
            if(retryDelayMills < 8000L && (info.properties?.enableAt == null && retryRequestCounter > 5)){
                retryDelayMills *= 2
                retryRequestCounter = 0
            }
            isNeedToExecuteRetry = true
            // When getMillsOrNull gives a value, that value is used for this poll only; the stored
            // interval stays as it is.
            val retryDelayMillsCurrent = info.getMillsOrNull() ?: retryDelayMills
            fetchScreenStateAfter(retryDelayMillsCurrent, info.properties?.showLoader ?: false)
            (getCurrentScreen() as? BaseProcessFlowFragment<*>)?.onHandleRetry(info)
        } else {
            // A state without retry info ends polling. The interval and counter are reset, and the
            // cleared flag makes any poll that is already posted do nothing.
            retryDelayMills = 1000L
            isNeedToExecuteRetry = false
            retryRequestCounter = 0
            // The flag is cleared by now, so hideLoading is no longer blocked.
            hideLoading()
            (getCurrentScreen() as? BaseProcessFlowFragment<*>)?.onHandleRetry(null)
        }
    }

    /*
    * повторный запрос состояния через заданное время, если retry еще нужен
    * **/
    private fun fetchScreenStateAfter(millis: Long, showLoader: Boolean) {
        // Without showLoader, the current loader is hidden now and the next poll runs without one.
        if(!showLoader) {
            // hideLoading() returns early while a retry is pending, so the flag is lowered around it.
            isNeedToExecuteRetry = false
            hideLoading()
            isNeedToExecuteRetry = true
        }
        // The flag is checked only when the delay runs out, so a state without retry info that
        // arrives in the meantime cancels this poll.
        vb.flContainer.postDelayed({
            if(isNeedToExecuteRetry) vm.getState(showLoader) }, millis)
    }

    /*
    * старт обработки ввода данных в инпуть формах
    * **/
    private fun openInputForm(data: ProcessFlowScreenData) {
        // The form id becomes the answer id that commitInputFormResult later uses to send the
        // filled form.
        val formId = data.allowedAnswer?.filterIsInstance<InputForm>()?.firstOrNull()?.formId ?: ""
        vm.resultData = formId to mutableListOf()
        navigateToAndSetData(InputFormFragment::class.java, data)
    }

    /*
    * Закомитить данные введенные пользователем
    * **/
    private fun commitInputFormResult(inputFormResponse: FormResponse) {
        // Sends a new one-item list with the form response, not the stored list. Nothing is sent
        // when resultData is null.
        vm.resultData?.first?.let { buttonId ->
            vm.commit(buttonId, listOf(Content(inputFormResponse, ContentTypes.INPUT_FORM_DATA)))
        }
    }


    /*
    * Обработка начала процесса по работе с камерой
    * **/
    private fun openCamera(
        buttonId: String,
        additionalContentType: ContentTypes,
        cameraLens: Int = 1,
        enableCameraSwitcher: Boolean = false
    ) {
        // The answer id is stored before the camera starts. The view model is passed as the file
        // uploader together with the content type, so the photo is not returned to this activity.
        vm.resultData = buttonId to mutableListOf()
        // The passport front gets the horizontal overlay and a title; every other type gets the
        // transparent overlay.
        val cameraInfo = if (additionalContentType == ContentTypes.PASSPORT_FRONT_PHOTO) {
            BasePhotoCapture.CameraInfo().overlay(HorizontalBlackRectangleOverlay(this)).titleText(getString(R.string.title_photo_capture))
        } else {
            BasePhotoCapture.CameraInfo().overlay(TransparentBlackRectangleOverlay(this))
        }.setCameraLens(cameraLens).setCameraSwitcher(enableCameraSwitcher)
        PhotoCaptureActivity.startForResult(
            this,
            cameraInfo,
            BaseConfirmationFragment.Builder().fileUploader(loadingVisible = false, fileUploader = vm, type = additionalContentType),
            CameraType.TRANSPARENT
        )
    }
    /*
    * Обработка начала процесса по работе с камерой но для паспорта
    * **/
    private fun openRecognize(
        buttonId: String
    ) {
        vm.resultData = buttonId to mutableListOf()
        // The view model is registered as the upload callback before launch, because
        // textRecognizerContract ignores its result.
        PhotoRecognizerActivity.setFileUploaderCallBack(vm)
        textRecognizerContract.launch(
            TextRecognizerConfig(
                faceDetectionEnabled = false,
                photoAmount = 10,
                recognizerTimeout = 20_000L,
                timeoutDescriptionText = getString(R.string.mrz_recognizer_timeout_description),
                isSerialNumber = false,
                frontSideLabels = ScreenLabels(description = getString(R.string.mrz_recognizer_description)),
                backSideLabels = ScreenLabels(description = getString(R.string.mrz_recognizer_description))
            )
        )
    }

    /*
    * Начать обработку аппликации
    * **/
    private fun createApplication(application: CreditApplicationInfo?) {
        // A null application closes the activity instead of creating an application.
        if(application == null) finish()
        else vm.createApplication(application)
    }

    /*
    * одобрение аппликации для фрагмента показа данных по аппликации
    * **/
    private fun onApplicationApproved(application: CreditApplicationInfo) {
        // Without status info the confirmation data cannot be built, so a new state is requested
        // with the loader shown.
        val applicationStatus = application.applicationStatusInfo ?: run {
            vm.getState(true)
            return
        }
        // Only these two process types map to an answer id. For any other type the state is
        // fetched again and resultData is left unchanged.
        val buttonId = when(vm.currentProcessFlowType){
            CreditProcessFlowType.MKK_FUEL_CARD -> "CREATE_TOP_CARD_APPLICATION"
            CreditProcessFlowType.MKK_SCREENS_NOT_IDENT -> "CREATE_CREDIT_APPLICATION"
            else -> { vm.getState(true) ; return }
        }
        // commitApplicationStatus later reads this content, either committing it as an answer or
        // turning it into a StartFlowRequest.
        vm.resultData = buttonId to mutableListOf(
            Content(
                FlowApplicationStatusInfoData(
                    documentId = applicationStatus.applicationDocumentId,
                    applicationId = applicationStatus.applicationId,
                    workflowId = application.workFlowId,
                    issuanceId = applicationStatus.issuanceId,
                    status = applicationStatus.status
                ), ContentTypes.CREDIT_APPLICATION_INFO)
        )
        when(vm.currentProcessFlowType){
            CreditProcessFlowType.MKK_FUEL_CARD -> {
                // The fuel-card confirmation needs an application id. Without one the state is
                // fetched again, but resultData has already been set above.
                applicationStatus.applicationId?.let {
                    navigateToFragment(TopcardsConfirmationFragment.create(it))
                } ?: vm.getState(true)
            }
            else -> navigateToFragment(ApplicationConfirmationFragment.create(application))
        }
    }

    /*
    * Завершение поста на процесс
    * **/
    private fun commitApplicationStatus() {
        // If the view model reports the process as created, the stored content is committed under
        // the stored id. Otherwise a new flow is started from the status data. With no resultData,
        // the state is refreshed.
        vm.resultData?.first?.let { buttonId ->
            if(vm.isProcessCreated) vm.commit(buttonId, vm.resultData?.second) else {
                // Only the first content item is read, which is the FlowApplicationStatusInfoData
                // stored by onApplicationApproved. Content of another type makes every field below
                // null.
                val flowStatusData =(vm.resultData?.second?.firstOrNull()?.content) as? FlowApplicationStatusInfoData
                vm.startProcessFlow(StartFlowRequest(
                    processType = vm.currentProcessFlowType ?: CreditProcessFlowType.MKK_SCREENS_NOT_IDENT,
                    creditType = getCreditTypeByProcessType(),
                    issuanceId = flowStatusData?.issuanceId,
                    documentId = flowStatusData?.documentId,
                    applicationId = flowStatusData?.applicationId,
                    workflowId = flowStatusData?.workflowId,
                    status = flowStatusData?.status
                ))
            }
        } ?: vm.getState()

    }

    /*
    * Открытие webView дает ссылку на веб стораниуц отрывает Активити по работе с веб вью и получает данные после закрытия
    * **/
    fun onOpenWebView(allowedAnswers: List<Any>?){
        // Only the first FlowWebView answer is used. Without one, nothing opens and resultData
        // stays unchanged.
        val data = allowedAnswers?.filterIsInstance<FlowWebView>()?.firstOrNull() ?: return
        // Set before launching, so the result callbacks commit under this id.
        vm.resultData = data.id to mutableListOf()
        if(data.properties?.fileType == WebViewFileTypes.PDF){
            // The PDF viewer is started without a result launcher, so no WEB_VIEW_RESULT is added
            // or committed for PDFs.
            PdfViewerActivity.start(this, data.url.orEmpty(), getString(R.string.documents), true)
        } else {
            when(data.id){
                "VIDEO_IDENT" -> openVideoWebViewForResult.launch(data.url)
                else -> openWebViewForResult.launch(data.url)
            }
        }
    }

    /**
     * Maps the launch-argument process type: fuel card gives FUEL_CARD and any other type gives
     * PDL. It reads the launch arguments, while commitApplicationStatus takes its process type
     * from vm.currentProcessFlowType.
     */
    private fun getCreditTypeByProcessType(): CreditProductType{
        return when(processFlowActivityInputArgs.processFlowType){
            CreditProcessFlowType.MKK_FUEL_CARD -> CreditProductType.FUEL_CARD
            else -> CreditProductType.PDL
        }
    }


}
