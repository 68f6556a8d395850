/*
 * Runs a multi-step identity registration flow inside one activity, where the view model emits
 * Event values and subscribeToLiveData turns each one into a fragment swap, a camera launch or a
 * view model call. showFragment replaces the single container, records a back stack entry and sets
 * the toolbar, and the back, volume-key and notification handling read that top fragment or its
 * tag. Guidance steps save their event's class name in the view model so that decideNextFragment
 * can rebuild the event by reflection when a saved registration is resumed. onCreate reads the
 * starting page from the intent before it subscribes and starts the view model requests, and photo
 * capture results come back through onActivityResult.
 */
package registrar.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import bottom_sheet.BottomSheet
import camera.overlay.FaceRectangleOverlay
import camera.overlay.NestedRectanglesOverlay
import camera.photo.BaseConfirmationFragment
import camera.photo.BasePhotoCapture
import camera.photo.OnVolumeButtonClickListener
import camera.photo.PhotoCaptureActivity
import core.App
import core.base_new.activity.BaseActivity
import core.extension.asClass
import core.extension.gone
import core.extension.showMessage
import core.extension.showWarningDialogWithTitle
import core.extension.visible
import core.model.TargetTabs
import core.utils.FacebookEventLogHelper
import core.utils.openMainFragment
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.ActivityRegistrarBinding
import registrar.di.DaggerRegistrarComponent
import registrar.domain.model.Event
import registrar.domain.model.FileType
import registrar.number_recovery.ui.fragments.AbonentSelfieVideoGuidance
import registrar.number_recovery.ui.fragments.GuidanceFragment
import registrar.number_recovery.ui.fragments.GuidanceFragmentViewOrganizer
import registrar.number_recovery.ui.fragments.PassportBackPhotoGuidance
import registrar.number_recovery.ui.fragments.PassportFrontPhotoGuidance
import registrar.number_recovery.ui.fragments.PhotoFrontSelfieTutorial
import registrar.ui.custom.bottom_sheet.CancelRegistrationFragment
import registrar.ui.extra_information.ExtraInfoFragment
import registrar.ui.identification_expiration.IdentificationExpirationFragment
import registrar.ui.passport_info.AddressInfoFragment
import registrar.ui.passport_info.PassportInfoFragment
import registrar.ui.privilege.IdentificationPrivilegesFragment
import registrar.ui.promo.PromoFragment
import registrar.ui.registration_description.RegistrationDescriptionFragment
import registrar.ui.registration_form.FullNameFragment
import registrar.ui.result.ResultScreenFragment
import registrar.ui.sms_confirmation.SmsConfirmationFragment
import registrar.ui.video.VideoCaptureFragment
import registrar.ui.video.VideoConfirmationFragment

@ActivityInjector
class RegistrarActivity : BaseActivity<ActivityRegistrarBinding, RegistrarVM>(
    RegistrarVM::class.java
) {

    companion object {
        /**
         * Key for the starting page name, which both factory functions write and
         * parseDataFromIntent copies into vm.firstPage.
         */
        const val EVENT_EXTRA = "EVENT_EXTRA"
        /**
         * Builds the intent without starting it, so the caller decides how to launch it; a null
         * event is stored as a null extra.
         */
        fun createIntent(context: Context, event: String?): Intent {
            val intent = Intent(context, RegistrarActivity::class.java)
            intent.putExtra(EVENT_EXTRA, event)
            return intent
        }

        /**
         * Starts the activity at once; a null context skips the let block, so nothing happens and
         * no error is raised.
         */
        fun startWithEvent(context: Context?, starterPage: String? = null) {
            context?.let {
                val intent = Intent(it, RegistrarActivity::class.java)
                intent.putExtra(EVENT_EXTRA, starterPage)
                it.startActivity(intent)
            }
        }
    }

    override fun inflateViewBinging(): ActivityRegistrarBinding {
        return ActivityRegistrarBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        (application as App).performInjection(this) {
            DaggerRegistrarComponent.builder()
                .inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the subscriptions and requests below, so vm.firstPage is already set when
        // they start.
        parseDataFromIntent()
        subscribeToLiveData()
        vm.fetchUserIdentificationData()
        vm.getIdentificationSteps()
        vm.decideServerRequest()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        FacebookEventLogHelper.sendFbEventLog(this, R.string.fb_event_identification)
    }

    private fun parseDataFromIntent() {
        vm.firstPage = intent.getStringExtra(EVENT_EXTRA)
    }

    /**
     * Volume up and down are consumed only when the last fragment in the manager's list implements
     * OnVolumeButtonClickListener; otherwise, and for every other key, default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val keycodesArr = arrayOf(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN)
        if (keycodesArr.contains(keyCode)) {
            val listeningFragment = supportFragmentManager.fragments.lastOrNull() as? OnVolumeButtonClickListener
            listeningFragment?.let {
                it.onAnyVolumeButtonClick()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun subscribeToLiveData() {
        // stepCounter 0 shows the toolbar without a step label, a positive number shows the step
        // text, and leaving it out (the video screens) hides the toolbar. Events not listed fall
        // into the empty else branch and are ignored.
        vm.event.observe(this) {
            when (it) {
                is Event.ShowIdentificationExpirationFragment -> showFragment(IdentificationExpirationFragment(), stepCounter = 0)
                is Event.ShowPrivilegesFragment -> showFragment(IdentificationPrivilegesFragment(), stepCounter = 0)
                is Event.ShowPromoFragment -> showPromoFragment()
                is Event.ShowDescriptionFragment -> showFragment(RegistrationDescriptionFragment(), stepCounter = 0)
                is Event.ShowFullNameFragment -> showFragment(FullNameFragment(), stepCounter = 1)
                is Event.ShowPassportFragment -> showFragment(PassportInfoFragment(), stepCounter = 2)
                is Event.ShowPassportFrontSidePhotoTutorial -> showGuidanceFragment(
                    currentEvent = it,
                    viewOrganizer = PassportFrontPhotoGuidance(this) {
                        // Passport photos keep the default lens value 1 with the camera switcher
                        // off, and get NestedRectanglesOverlay because the type is not SELFIE.
                        openCamera(FileType.PASS_FRONT_SIDE)
                    }
                )
                is Event.ShowPassportBackSidePhotoTutorial -> showGuidanceFragment(
                    currentEvent = it,
                    viewOrganizer = PassportBackPhotoGuidance(this) {
                        openCamera(FileType.PASS_BACK_SIDE)
                    }
                )
                is Event.ShowPhotoFrontSelfieTutorial -> showGuidanceFragment(
                    currentEvent = it,
                    viewOrganizer = PhotoFrontSelfieTutorial(this) {
                        // Unlike the passport photos, the selfie passes lens 0, turns the switcher
                        // on and gets FaceRectangleOverlay.
                        openCamera(
                            type = FileType.SELFIE,
                            cameraLens = 0,
                            enableCameraSwitcher = true
                        )
                    }
                )
                is Event.ShowVideoSelfieTutorial -> showGuidanceFragment(
                    currentEvent = it,
                    viewOrganizer = AbonentSelfieVideoGuidance(this) {
                        // This tutorial does not open the camera itself; its action only asks the
                        // view model for the video settings.
                        vm.fetchVideoSettings()
                    }
                )
                is Event.ShowVideoCaptureFragment -> showFragment(VideoCaptureFragment())
                is Event.ShowCapturedVideoConfirmationScreen -> showFragment(VideoConfirmationFragment())
                is Event.ShowAddressInfoFragment -> showFragment(AddressInfoFragment.getInstance(), stepCounter = 3)
                is Event.ShowVisaAddressInfoFragment -> showFragment(AddressInfoFragment.getInstance(isVisaAddress = true), stepCounter = 3)
                is Event.ShowExtraInfoFragment -> showFragment(ExtraInfoFragment(), stepCounter = 4)
                is Event.ShowSmsConfirmationFragment -> showFragment(SmsConfirmationFragment(), stepCounter = 0)
                is Event.ShowResultFragment -> showFragment(ResultScreenFragment(), stepCounter = 0)
                is Event.ShowWallet -> openMainFragment(TargetTabs.WALLET)
                is Event.ContinueCreatedRegistration -> decideNextFragment()
                is Event.ExceedConfirmationCount -> showExceedConfirmationMessage()
                is Event.IdentificationApplicationCanceled -> clearRegistrationInfo()
                is Event.UploadApplicationData -> vm.uploadUserInfo()
                is Event.Notification -> {
                    showMessage(it.message)
                    // With no back stack entries no fragment has been shown yet, so the activity
                    // closes after the message instead of staying empty.
                    if (supportFragmentManager.backStackEntryCount <= 0) finish()
                }
                else -> {}
            }
        }
    }

    /**
     * The overlay is chosen from the file type, and the same type is passed to the uploader so the
     * confirmation step sends the file under that type.
     */
    internal fun openCamera(type: FileType, cameraLens: Int = 1, enableCameraSwitcher: Boolean = false) {
        val overlay = when (type) {
            FileType.SELFIE -> FaceRectangleOverlay(this)
            else -> NestedRectanglesOverlay(this)
        }

        val cameraInfo = BasePhotoCapture.CameraInfo()
            .overlay(overlay)
            .captureText(getString(R.string.hint_passport_capture))
            .permissionSetting(getString(R.string.permission_message))
            .setCameraLens(cameraLens)
            .setCameraSwitcher(enableCameraSwitcher)
        val sendFileModel = BaseConfirmationFragment.Builder()
            .fileUploader(true, vm, type)
        // The result comes back through onActivityResult, where RESULT_OK for
        // PhotoCaptureActivity.REQUEST_CODE advances to the next page.
        PhotoCaptureActivity.startForResult(this, cameraInfo, sendFileModel)
    }

    private fun showGuidanceFragment(currentEvent: Event, viewOrganizer: GuidanceFragmentViewOrganizer) {
        // Stores the event's canonical name, such as
        // registrar.domain.model.Event.ShowPassportBackSidePhotoTutorial, which decideNextFragment
        // later parses.
        vm.cacheLastStep(currentEvent.javaClass.canonicalName)
        // All guidance screens share step 2 and the same fragment class, so the organizer title is
        // added to the tag to tell their back stack entries apart.
        showFragment(
            fragment = GuidanceFragment.getInstance(viewOrganizer),
            stepCounter = 2,
            suffix = viewOrganizer.title
        )
    }

    private fun showPromoFragment() {
        showFragment(PromoFragment(), stepCounter = 0)
        // showFragment pins the container below the toolbar; this moves it back to the parent's
        // top, so the promo screen starts at the top of the screen.
        updateTopMargin()
    }

    /**
     * Resumes a saved registration: with no cached step it starts at the description screen,
     * otherwise it replays the cached guidance event.
     */
    private fun decideNextFragment() {
        val cachedLastStep = vm.getCachedLastStep()
        if (cachedLastStep.isNullOrEmpty()) showFragment(RegistrationDescriptionFragment(), stepCounter = 0)
        else {
            vm.setActualPageFromCache()
            // Example: "registrar.domain.model.Event.ShowPassportBackSidePhotoTutorial" splits at
            // the last dot into "registrar.domain.model.Event" and
            // "ShowPassportBackSidePhotoTutorial". A string without a dot gives index -1, and
            // substring(0, -1) throws.
            val index = cachedLastStep.lastIndexOf('.')

            val className = cachedLastStep.substring(0, index)
            val eventName = cachedLastStep.substring(index + 1, cachedLastStep.length)

            // The parts are joined with '$' into the binary name of a nested class,
            // "registrar.domain.model.Event$ShowPassportBackSidePhotoTutorial". getConstructor
            // needs a public no-argument constructor on that class, or reflection throws.
            val createdEvent = "$className$$eventName".asClass().getConstructor().newInstance() as Event

            vm.triggerEvent(createdEvent)
        }
    }

    fun showFragment(fragment: Fragment, stepCounter: Int? = null, suffix: String? = null) {
        updateTopMargin(R.id.rt_toolbar, ConstraintSet.BOTTOM)
        decideToolbarVisibility(stepCounter)
        vb.rtToolbar.setToolbarIcon(fragment)
        // With no suffix the tag is just the class's canonical name, which
        // isCurrentExcludedFragment and isCurrentConfirmSmsFragment compare against; a suffixed
        // guidance tag matches neither.
        val fragmentTag = "${fragment.javaClass.canonicalName}${suffix ?: ""}"
        // Every screen adds a back stack entry, and the Notification branch uses the entry count
        // to decide whether to finish.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    /**
     * null hides the toolbar, 0 shows it without a label, and any other value becomes the steps
     * string, for example step 3 for the address screens.
     */
    private fun decideToolbarVisibility(stepCounter: Int? = null) {
        when (stepCounter) {
            null -> vb.rtToolbar.gone()
            0 -> vb.rtToolbar.apply {
                visible()
                initForActivity(this@RegistrarActivity)
            }
            else -> vb.rtToolbar.apply {
                visible()
                initForActivity(this@RegistrarActivity, getString(R.string.steps, stepCounter))
            }
        }
    }

    private fun showExceedConfirmationMessage() {
        this.showWarningDialogWithTitle(
            title = getString(R.string.application_canceled),
            content = getString(R.string.message_exceed_confirmation)
        ) {
            // Resets the view model before the wallet event, so the registration is already
            // cleared when the wallet opens.
            vm.resetRegistration()
            vm.triggerEvent(Event.ShowWallet)
        }
    }

    /**
     * super.onBackPressed is never called, so back never pops the fragment back stack. It either
     * finishes the activity on the entry screens or asks to confirm cancelling.
     */
    override fun onBackPressed() {
        if (isCurrentExcludedFragment()) finish()
        else if (isCurrentConfirmSmsFragment()) showCancelRegistrationBottomSheet(shouldMakeRequest = true)
        else showCancelRegistrationBottomSheet()
    }

    private fun isCurrentExcludedFragment(): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // [promo, descriptionFragment, resultFragment, privileges, identificationExpiration] on the back press we should finish activity
        val excludedTags = arrayOf(
            PromoFragment::class.java.canonicalName,
            RegistrationDescriptionFragment::class.java.canonicalName,
            ResultScreenFragment::class.java.canonicalName,
            IdentificationPrivilegesFragment::class.java.canonicalName,
            IdentificationExpirationFragment::class.java.canonicalName,
        )
        // A missing fragment gives a null tag, which is not in the array, so the result is false
        // and the cancel sheet is shown.
        return excludedTags.contains(currentFragment?.tag)
    }

    private fun isCurrentConfirmSmsFragment(): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        return currentFragment?.tag == SmsConfirmationFragment::class.java.canonicalName
    }

    /**
     * With the defaults the container's top is attached to the parent's top with zero margin;
     * showFragment passes the toolbar's bottom instead.
     */
    private fun updateTopMargin(viewId: Int = ConstraintSet.PARENT_ID, side: Int = ConstraintSet.TOP) {
        val layoutParams = ConstraintSet().apply {
            clone(vb.clRoot)
            connect(R.id.container, ConstraintSet.TOP, viewId, side, 0)
        }
        layoutParams.applyTo(vb.clRoot)
    }

    private fun showCancelRegistrationBottomSheet(shouldMakeRequest: Boolean = false) {
        BottomSheet(
            CancelRegistrationFragment()
                .setOnCompleteClickAction {
                    // On the SMS screen completion cancels the application through the view model;
                    // on other screens it only clears local registration state.
                    if (shouldMakeRequest) vm.cancelIdentificationApplication()
                    else clearRegistrationInfo()
                },
            false
        ).show(supportFragmentManager, null)
    }

    internal fun clearRegistrationInfo() {
        // Clears the cached step first, so a later ContinueCreatedRegistration starts again at the
        // description screen instead of replaying an old step.
        vm.cacheLastStep(null)
        vm.resetRegistration()
        vm.triggerEvent(Event.ShowWallet)
    }

    override fun onDestroy() {
        vm.resetLoading()
        // Resets the page index before the activity goes away, so the view model does not keep it
        // from this run.
        vm.nextPageIndex = 0
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // RESULT_OK moves on only for the photo capture request code. Other results, such as a
            // cancel, leave the current screen as it is.
            Activity.RESULT_OK -> if (requestCode == PhotoCaptureActivity.REQUEST_CODE) vm.triggerNextPage()
            // capture flow failed
            PhotoCaptureActivity.RESULT_PERMISSION_DENY -> {
                vm.resetRegistration()
                finish()
            }
        }
    }

    /**
     * Left empty, so this activity attaches no loading observers.
     */
    override fun subscribeLoadingData() {}
}
