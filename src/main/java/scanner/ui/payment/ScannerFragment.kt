/*
 * Hosts a live barcode scanner built on HMS Scan Kit's RemoteView, placed in the fragment's
 * scanner container, and can optionally decode an image picked from the gallery instead. Camera
 * callbacks and gallery decoding both feed onScannerResult. That method either passes the first
 * code to onScanned for subclasses, when the activity intent has WITH_PAYMENT, or returns the code
 * as the activity's result. The scan format and the optional bottom link are read from static
 * fields on ScannerActivity, and onDestroy resets them. The RemoteView is built in onViewCreated
 * and then receives every later lifecycle callback.
 */
package scanner.ui.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener
import core.extension.setTopMargin
import core.extension.showMessage
import core.extension.visible
import extensions.rxRequestPermissions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kg.o.nurtelecom.scanner.R
import kg.o.nurtelecom.scanner.databinding.FragmentScannerBinding
import onboarding.model.HintTypes
import onboarding.repository.OnboardingRepository
import scanner.extensions.isCameraPermissionGranted
import scanner.model.ScanType
import scanner.ui.base.ScannerActivity

/**
 * Subclasses supply the ViewModel class and may override createViewModelFactory and onScanned. The
 * base class hands viewModelClass straight to BaseFragment.
 */
open class ScannerFragment<ViewModel : BaseVM<*>>(
    private val viewModelClass: Class<ViewModel>
) : BaseFragment<FragmentScannerBinding, ViewModel>(viewModelClass) {

    /**
     * Stays null until initScanner runs in onViewCreated, so lifecycle forwards made before then
     * do nothing because of the safe calls.
     */
    private var remoteView: RemoteView? = null

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment starts. It is launched only from the gallery button.
     */
    lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs in onCreate before anything reads factory. The default builds an
     * AndroidViewModelFactory from the activity's application.
     */
    open fun createViewModelFactory() {
        factory = ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application
        )
    }

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModelFactory()
        // A missing camera permission is requested here. A denial finishes the whole activity.
        checkCameraPermission()

        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { imageUri ->
                        scanFromImage(imageUri)
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initScanner(savedInstanceState)
        showBottomClickableText()
    }

    override fun setupViews() {
        super.setupViews()
        with(vb) {
            ivClose.setOnSingleClickListener {
                requireActivity().finish()
            }
            btnLight.setOnClickListener {
                onSwitchLightClick()
            }
        }
        // The gallery button appears only when the launching intent sets
        // ENABLE_SCANNING_FROM_GALLERY to true. A missing extra counts as false.
        val hintDisplayed = requireActivity().intent.getBooleanExtra(
            ScannerActivity.ENABLE_SCANNING_FROM_GALLERY, false
        )
        if (hintDisplayed) {
            showScanningFromGallery()

        }
    }

    protected fun showIdentificationWarningMessage() {
        vb.tvMessage.visible()
    }

    private fun showScanningFromGallery() {
        // Android 13 reads images under READ_MEDIA_IMAGES instead of the broad storage permission,
        // so the requested permission depends on the SDK level.
        val readPermission = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            android.Manifest.permission.READ_MEDIA_IMAGES
        }

        with(vb) {
            btnChooseFromGallery.visible()
            btnChooseFromGallery.setOnSingleClickListener {
                // The picker opens only from the grant callback. No denial handler is passed, so a
                // denial just leaves the screen as it is.
                requireActivity().rxRequestPermissions(
                    arrayOf(readPermission),
                    {
                        val pickPhoto = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        imagePickerLauncher.launch(pickPhoto)
                    }
                )
            }
        }
    }

    /**
     * Places a showcase highlighter just below the gallery button. Its top margin is the button's
     * window y plus its height plus 16dp. Example: y 1200, height 120 and 42px padding at density
     * 2.625 give 1362.
     */
    private fun setupHighlightView(view: View) {
        view.findViewById<TextView>(R.id.tv_showcase).text =
            getString(R.string.here_you_can_choose_from_gallery)
        val chooseFromGalleryLocation = intArrayOf(0,0)
        vb.btnChooseFromGallery.getLocationInWindow(chooseFromGalleryLocation)

        val topMargin =
            chooseFromGalleryLocation[1] +
                    vb.btnChooseFromGallery.height +
                        resources.getDimensionPixelSize(R.dimen.padding_16dp)
        view.findViewById<ConstraintLayout>(R.id.ll_highlighter)?.let {
            it.setTopMargin(topMargin)
            view.requestLayout()
        }
    }

    private fun initScanner(savedInstanceState: Bundle?) {
        // The bounding box limits recognition to a centred square. The format comes from the
        // static ScannerActivity.scanType.
        remoteView = RemoteView.Builder()
            .setContext(requireActivity())
            .setBoundingBox(createScanningBox())
            .setFormat(ScannerActivity.scanType)
            .build()

        remoteView?.apply {
            // RemoteView must get onCreate with the saved state before its other lifecycle calls.
            // The callback delivers arrays of decoded codes.
            onCreate(savedInstanceState)
            setOnResultCallback { result: Array<HmsScan> ->
                onScannerResult(result)
            }
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // The non-null assertion holds because remoteView was just assigned from build().
        vb.scanner.addView(remoteView!!, params)
    }

    /**
     * Returns a 300dp square centred on the full display, not on the view. Example: a 1080×2340
     * display at density 3 gives a 900px side, with left 90, right 990, top 720 and bottom 1620.
     */
    private fun createScanningBox(): Rect {
        val scanAreaSize = 300
        val density = resources.displayMetrics.density
        val scanAreaPixels = (scanAreaSize * density).toInt()

        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        return Rect().apply {
            left = width / 2 - scanAreaPixels / 2
            right = width / 2 + scanAreaPixels / 2
            top = height / 2 - scanAreaPixels / 2
            bottom = height / 2 + scanAreaPixels / 2
        }
    }

    private fun showBottomClickableText() {
        // The bottom text is shown only when ScannerActivity.clickableBottomText was set.
        // Otherwise it keeps its layout visibility.
        ScannerActivity.clickableBottomText?.let { textInfo ->
            vb.tvBottomClickable.apply {
                visible()
                text = textInfo.title
                setOnSingleClickListener {
                    textInfo.onClick()
                }
            }
        }
    }

    private fun onScannerResult(result: Array<HmsScan>) {
        // Only the first decoded code is used. An empty array, or a first code with a null or
        // empty value, shows "barcode not found" and schedules a scanner resume.
        val firstScan = result.firstOrNull()

        if (firstScan?.originalValue.isNullOrEmpty()) {
            showMessage(getString(R.string.barcode_not_found))
            return
        }

        firstScan?.also { scan ->
            val originalValue = scan.originalValue
            val barcodeType = ScanType.getScanType(scan.scanType)

            // With WITH_PAYMENT the user stays on this screen: the camera is paused and the code
            // goes to onScanned. Otherwise the activity finishes with the code.
            if (requireActivity().intent.getBooleanExtra("WITH_PAYMENT", false)) {
                remoteView?.onPause()
                onScanned(originalValue, barcodeType)
            } else {
                finishWithResult(originalValue, barcodeType.toString())
            }
        }
    }

    private fun scanFromImage(imageUri: Uri) {
        // The bitmap is loaded and decoded synchronously inside the result callback. Photo mode is
        // set because the input is a still image rather than camera frames.
        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)

        val analyzerOptions = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(0)
            .setPhotoMode(true)
            .create()

        val results = ScanUtil.decodeWithBitmap(requireActivity(), bitmap, analyzerOptions)
        // Gallery results go through the same handler as live scans, so both share the same
        // messages and finishing behaviour.
        onScannerResult(results)
    }

    /**
     * Every message shown through here resumes the scanner five seconds later, whether or not it
     * was paused.
     */
    protected fun showMessage(message: String) {
        requireContext().showMessage(message, Toast.LENGTH_LONG)
        resumeScannerWithDelay()
    }

    fun resumeScannerWithDelay() {
        // The delay is in milliseconds. It is posted on the scanner container, so resumeScanner
        // runs on the main thread.
        vb.scanner.postDelayed({ resumeScanner() }, 5000)
    }

    fun resumeScanner() {
        remoteView?.onResume()
    }

    protected fun pauseScanner() {
        remoteView?.onPause()
    }

    private fun onSwitchLightClick() {
        remoteView?.switchLight()
        vb.btnLight.apply {
            // The icon follows lightStatus as read after switchLight, so it shows the new torch
            // state.
            val imageRes = if (remoteView?.lightStatus == true) {
                R.drawable.ic_scanner_light_on
            } else {
                R.drawable.ic_scanner_light_off
            }
            setImageResource(imageRes)
        }
    }

    private fun checkCameraPermission() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        if (!requireActivity().isCameraPermissionGranted()) {
            // Nothing to do when granted; close the screen when denied
            rxRequestPermissions(permissions, {}, {
                requireActivity().finish()
            })
        }
    }

    /**
     * The result carries the CODE and CODE_TYPE extras. CODE_TYPE holds the ScanType's string
     * form.
     */
    private fun finishWithResult(code: String, barcodeType: String? = null) {
        val data = Intent().apply {
            putExtra("CODE", code)
            putExtra("CODE_TYPE", barcodeType)
        }

        (requireActivity() as AppCompatActivity).apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Called only on the WITH_PAYMENT path, after the camera has been paused. The default does
     * nothing, so the scanner stays paused until resumeScanner or resumeScannerWithDelay is
     * called.
     */
    open fun onScanned(code: String, barcodeType: ScanType?) {
        // Override this method in subclass if need some income data
    }

    override fun performAndroidInjection() {

    }

    override fun inflateViewBinging() = FragmentScannerBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.dispose()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        remoteView?.onDestroy()
        // Clears the static configuration on ScannerActivity, so a later scanner screen starts
        // with scanType 0 and no bottom text unless they are set again.
        ScannerActivity.scanType = 0
        ScannerActivity.clickableBottomText = null
        super.onDestroy()
    }

    companion object {
        private val HINT_TYPE = HintTypes.WA_CHOOSE_FROM_GALLERY.value
    }
}
