/*
 * Runs the SIM number-recovery flow: it builds a fixed chain of step fragments, shows the first
 * one in the fragment container, and reacts to view-model events, photo-capture results and
 * scanner results. Each step is linked to its successor with setNext, and a step moves forward
 * through Navigator.openNext. The photo steps start PhotoCaptureActivity with the view model as
 * the uploader. A scanned ICCID is checked against ICCID_REGEX and passed to the view model as an
 * event. Back presses go through fragmentBackPress, which restores the toolbar title at one index.
 */
package registrar.number_recovery.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import camera.overlay.FaceRectangleOverlay
import camera.overlay.NestedRectanglesOverlay
import camera.photo.BaseConfirmationFragment
import camera.photo.BasePhotoCapture
import camera.photo.PhotoCaptureActivity
import core.App
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import extensions.fragmentBackPress
import extensions.isFragmentVisible
import extensions.replaceFragment
import extensions.showFragment
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.ActivityNumberRecoveryBinding
import registrar.base.Navigator
import registrar.di.DaggerRegistrarComponent
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.network.model.PhotoType
import registrar.number_recovery.ui.fragments.AbonentSelfieGuidance
import registrar.number_recovery.ui.fragments.ContactPhoneNumberViewOrganizer
import registrar.number_recovery.ui.fragments.GuidanceFragment
import registrar.number_recovery.ui.fragments.ICCIDViewOrganizer
import registrar.number_recovery.ui.fragments.NumberRecoveryInfoFragment
import registrar.number_recovery.ui.fragments.PassportBackPhotoGuidance
import registrar.number_recovery.ui.fragments.PassportFrontPhotoGuidance
import registrar.number_recovery.ui.fragments.PhoneNumberRecoverySucceed
import registrar.number_recovery.ui.fragments.PhoneNumberViewOrganizer
import registrar.number_recovery.ui.fragments.RecoveryDataInputFragment
import registrar.number_recovery.ui.fragments.SimCardPhotoGuidance
import registrar.number_recovery.ui.fragments.SingleInputFragment
import scanner.ui.base.ScannerActivity

/**
 * Also acts as the RecoveryResultListener: onComplete closes the activity, and setupResultToolbar
 * is forwarded to setupToolbar.
 */
@ActivityInjector
class NumberRecoveryActivity :
  BaseActivity<ActivityNumberRecoveryBinding, NumberRecoveryVM>(NumberRecoveryVM::class.java),
  RecoveryResultListener {

  companion object {

    /**
     * A null activity makes this a no-op because of the safe call.
     */
    fun start(context: Activity?) {
      context?.startActivity(Intent(context, NumberRecoveryActivity::class.java))
    }

    /**
     * Only a string made of this fixed nine-digit prefix followed by exactly nine more digits
     * matches, eighteen digits in all; one digit more or less, or another prefix, fails and yields
     * AnotherOperatorIccidScanned.
     */
    const val ICCID_REGEX = "^(899960900)(\\d{9})$"
  }

  override fun performAndroidInjection() {
    (application as App).performInjection(this) {
      DaggerRegistrarComponent.builder().inject(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The steps get their organizers and successors only from createScreenNavigation, so those the
    // system re-creates after a rotation or process restore are dropped and the steps start again.
    if (savedInstanceState != null)
      supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    createScreenNavigation()
    vb.tbLayout.initForActivity(this, getString(R.string.sim_card_recovery), ::onBackPressed)
    subscribeToLiveData()
  }

  override fun inflateViewBinging() = ActivityNumberRecoveryBinding.inflate(layoutInflater)

  private fun createScreenNavigation() {
    val numberRecoveryInfoFragment = NumberRecoveryInfoFragment()
    // The steps run in this order: info, ICCID input, phone number, recovery data, contact phone,
    // passport front, passport back, selfie, SIM photo, success; each setNext call is chained onto
    // the result of the previous one.
    numberRecoveryInfoFragment.setNext(SingleInputFragment.getInstance(ICCIDViewOrganizer(this)))
      .setNext(SingleInputFragment.getInstance(PhoneNumberViewOrganizer(this)))
      .setNext(RecoveryDataInputFragment())
      .setNext(SingleInputFragment.getInstance(ContactPhoneNumberViewOrganizer(this)))
      .setNext(GuidanceFragment.getInstance(PassportFrontPhotoGuidance(this) {
        openCamera(PhotoType.PASSPORT_FRONT)
      }))
      .setNext(GuidanceFragment.getInstance(PassportBackPhotoGuidance(this) {
        openCamera(PhotoType.PASSPORT_BACK)
      }))
      .setNext(GuidanceFragment.getInstance(AbonentSelfieGuidance(this, ::openCameraForSelfie)))
      .setNext(GuidanceFragment.getInstance(SimCardPhotoGuidance(this) {
        openCamera(PhotoType.SIM_ICC)
      }))
      .setNext(GuidanceFragment.getInstance(PhoneNumberRecoverySucceed(this)))
    // Only the head of the chain is shown here, under its navigatorTag; later steps appear as each
    // step opens its successor.
    showFragment(R.id.fragment_container, numberRecoveryInfoFragment,
      numberRecoveryInfoFragment.navigatorTag)
  }

  /**
   * Serves the passport front, passport back and SIM photo steps, and all three use the same
   * rectangle overlay and hint text; only the PhotoType differs.
   */
  private fun openCamera(type: PhotoType) {
    val cameraInfo = BasePhotoCapture.CameraInfo()
      .overlay(NestedRectanglesOverlay(this))
      .captureText(getString(R.string.hint_passport_capture))
    val confirmFragmentBuilder = BaseConfirmationFragment.Builder()
      .fileUploader(loadingVisible = true, fileUploader = vm, type = type)
    PhotoCaptureActivity.startForResult(this, cameraInfo, confirmFragmentBuilder)
  }

  /**
   * Public and passed as a function reference to the selfie step; unlike openCamera, it uses a
   * face overlay, a confirmation text and a camera switcher.
   */
  fun openCameraForSelfie() {
    val cameraInfo = BasePhotoCapture.CameraInfo()
      .overlay(FaceRectangleOverlay(this))
      .captureText(getString(R.string.hint_sim_card_capture))
      .enableCameraSwitcher()
    val confirmFragmentBuilder = BaseConfirmationFragment.Builder()
      .confirmationText(getString(R.string.hint_sim_card_photo_confirmation))
      .fileUploader(loadingVisible = true, fileUploader = vm, type = PhotoType.ABONENT_SELFIE)
    PhotoCaptureActivity.startForResult(this, cameraInfo, confirmFragmentBuilder)
  }

  private fun subscribeToLiveData() {
    // The observer is bound to this activity's lifecycle, so events are delivered only while it is
    // active.
    vm.event.observe(this) {
      when (it) {
        is PhoneNumberRecoveryEvent.RecoveryConfirmSucceed -> finish()
        is PhoneNumberRecoveryEvent.RequestFailed -> {
          // A request failure is shown only while the fragment tagged with the last-step title is
          // visible; on other steps this observer ignores it.
          if (isFragmentVisible(getString(R.string.last_step_title)))
            showMessage(it.message)
        }
        else -> Unit
      }
    }
  }

  /**
   * fragmentBackPress passes an index to this lambda; when it is 2, the toolbar title is reset to
   * the flow title.
   */
  override fun onBackPressed() = fragmentBackPress { index ->
    if (index == 2)
      setupToolbar(getString(R.string.sim_card_recovery))
  }

  override fun isAuthenticated() = vm.isAuthenticated()

  override fun onComplete() {
    finish()
  }

  override fun setupResultToolbar(title: String, @DrawableRes drawableId: Int?, onBackClick: () -> Unit) {
    setupToolbar(title, drawableId, onBackClick)
  }

  /**
   * A null drawableId keeps the current navigation icon; the back listener is replaced on every
   * call and defaults to onBackPressed.
   */
  fun setupToolbar(
    title: String,
    @DrawableRes drawableId: Int? = null,
    onBackClick: () -> Unit = ::onBackPressed
  ) {
    vb.tbLayout.apply {
      updateTitle(title)
      drawableId?.let {
        changeNavigatorIcon(it)
      }
      setOnBackPressListener(onBackClick)
    }
  }

  fun showFragment(fragment: Fragment, tag: String) {
    showFragment(R.id.fragment_container, fragment, tag)
  }

  fun replaceFragment(fragment: Fragment) {
    replaceFragment(R.id.fragment_container, fragment)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results other than RESULT_OK are ignored, so a cancelled capture or scan leaves the current
    // step in place.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        // photo captured: move on to the next step
        PhotoCaptureActivity.REQUEST_CODE -> {
          // The last fragment in the manager is treated as the current step and told to open its
          // successor; with no fragments, nothing happens.
          supportFragmentManager.fragments.lastOrNull()?.run {
            (this as Navigator).openNext()
          }
        }
        // ICCID scanned
        ScannerActivity.REQUEST_CODE -> {
          // A result without a "CODE" extra is ignored.
          data?.getStringExtra("CODE")?.let { scannedIccid ->
            val event = if (scannedIccid.matches(ICCID_REGEX.toRegex()))
              PhoneNumberRecoveryEvent.IccidScanned(scannedIccid)
            else PhoneNumberRecoveryEvent.AnotherOperatorIccidScanned(getString(R.string.iccid_error_another_network))
            // The top back-stack entry is popped before the event reaches the view model, so any
            // handler of the event already sees the stack without it.
            supportFragmentManager.popBackStackImmediate()
            vm.triggerEvent(event)
          }
        }
      }
    }
  }
}
