/*
 * Reads a bank card number with the HMS ML Kit card recognizer, either live through a camera
 * overlay view or from an image picked in the gallery. initScanner builds one analyzer setting,
 * which is shared by a frame analyzer and by the live CustomView; the view is added to the scanner
 * container and follows the fragment's lifecycle callbacks. Live results arrive in callback. A
 * gallery pick goes through a permission request and an activity result, then decoding, JPEG
 * recompression and rotation, then up to SCAN_ATTEMPTS analysis passes. Either path ends in
 * finishWithResult or a warning, and onDestroy releases the view and the analyzer and clears the
 * shared bottom-text holder.
 */
package scanner.ui.bank_card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.ml.common.utils.ImageConvertUtils
import com.huawei.hms.mlplugin.card.bcr.CustomView
import com.huawei.hms.mlsdk.card.MLBcrAnalyzerFactory
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzerSetting
import com.huawei.hms.mlsdk.common.MLFrame
import core.extension.rxRequestPermissions
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.utils.PictureUtils
import java.io.IOException
import kg.o.nurtelecom.scanner.R
import kg.o.nurtelecom.scanner.databinding.FragmentBcrScannerBinding
import scanner.ui.base.ScannerActivity
import scanner.ui.base.SimpleScannerFragment

class BcrScannerFragment :
    SimpleScannerFragment<FragmentBcrScannerBinding>() {

    private var customView: CustomView? = null
    private var analyzer: MLBcrAnalyzer? = null
    private var analyzerSetting: MLBcrAnalyzerSetting? = null

    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment is started, so the
        // launcher is created here rather than in the click handler.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    showLoading()
                    // The scan is posted to the view, so it runs on the main thread 200 ms later,
                    // after showLoading has had a chance to draw.
                    vb.root.postDelayed({ scanFromImage(uri) }, 200)
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        vb.ivClose.setOnSingleClickListener { requireActivity().finish() }
        vb.btnLight.setOnClickListener { onSwitchLightClick() }
        vb.btnGallery.setOnClickListener { onOpenGalleryClick() }
    }

    private fun onOpenGalleryClick() {
        // From Android 13 (TIRAMISU), image access is requested through READ_MEDIA_IMAGES. The
        // picker is launched only inside the granted callback.
        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_EXTERNAL_STORAGE
        else
            Manifest.permission.READ_MEDIA_IMAGES
        rxRequestPermissions(arrayOf(permission), {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            imagePickerLauncher.launch(intent)
        })
    }

    private fun scanFromImage(uri: Uri) {
        val mlFrame: MLFrame = MLFrame.fromBitmap(getBitmap(uri))
        // The analyzer may miss the card on a single pass, so retry a few times
        for (i in 0 until SCAN_ATTEMPTS) {
            val cards = analyzer?.analyseFrame(mlFrame)
            // The method returns at the first pass whose first result carries a number. A null
            // analyzer gives null cards, so every attempt falls through to the warning.
            if (cards?.get(0)?.number != null) {
                hideLoading()
                finishWithResult(cards[0].number)
                return
            }
        }
        requireActivity().showMessage(getString(R.string.bcr_warning_text))
        hideLoading()
        // After a failed image scan, the analyzer is stopped and replaced by a new one built from
        // the same analyzerSetting, so the next pick uses a fresh instance.
        stopAnalyzer()
        analyzer = MLBcrAnalyzerFactory.getInstance().getBcrAnalyzer(analyzerSetting)
    }

    private fun getBitmap(imageUri: Uri): Bitmap {
        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
        // The bitmap is recompressed first and then rotated by the angle PictureUtils reports for
        // the uri.
        return getCorrectImageOrientation(compressBitmap(bitmap), imageUri)
    }

    private fun compressBitmap(bitmap: Bitmap): Bitmap {
        // This is a round trip through JPEG at quality 80. The bitmap returned is the one decoded
        // from those bytes, not the input bitmap.
        val bytes = ImageConvertUtils.bitmap2Jpeg(bitmap, 80)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun getCorrectImageOrientation(bitmap: Bitmap, uri: Uri): Bitmap {
        val angle = PictureUtils.getOrientation(requireContext(), uri)
        // A null orientation is treated as 0 degrees.
        return PictureUtils.rotateImage(bitmap, angle ?: 0f)
    }

    private fun onSwitchLightClick() {
        customView?.switchLight()
        // The icon follows the view's lightStatus after the toggle. With no customView, the off
        // icon is shown.
        val imageRes = if (customView?.lightStatus == true)
            R.drawable.ic_scanner_light_on
        else
            R.drawable.ic_scanner_light_off
        vb.btnLight.setImageResource(imageRes)
    }

    override fun showBottomClickableText() {
        // The text and click handler are set only when ScannerActivity holds a value; otherwise
        // the layout's own text stays.
        ScannerActivity.clickableBottomText?.let {
            vb.tvBottomClickable.text = it.title
            vb.tvBottomClickable.setOnSingleClickListener { it.onClick() }
        }
    }

    override fun inflateViewBinging() =
        FragmentBcrScannerBinding.inflate(layoutInflater)

    override fun initScanner(savedInstanceState: Bundle?) {
        // The same mode and result-type values are given to CustomView below, so the image path
        // and the live path are configured alike.
        analyzerSetting = MLBcrAnalyzerSetting.Factory()
            .setRecMode(0)
            .setResultType(0)
            .create()

        analyzer = MLBcrAnalyzerFactory.getInstance().getBcrAnalyzer(analyzerSetting)

        // build() may return null. The saved state is forwarded to the view's onCreate only when a
        // view was built.
        customView = CustomView.Builder().setContext(activity)
            .setBoundingBox(createScanRect())
            .setOnBcrResultCallback(callback)
            .setResultType(0)
            .setRecMode(0)
            .build()
            ?.also {
                it.onCreate(savedInstanceState)
            }

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        vb.scanner.addView(customView, params)
    }

    private fun createScanRect(): Rect {
        val density = resources.displayMetrics.density
        val centerX = resources.displayMetrics.widthPixels / 2
        val centerY = resources.displayMetrics.heightPixels / 2
        // The box is 300 by 200 dp, centred on the whole display. For example, at density 3 on a
        // 1080 by 2340 screen, width is 900 and height is 600, the centre is (540, 1170), and the
        // result is Rect(90, 870, 990, 1470).
        val width = (300 * density).toInt()
        val height = (200 * density).toInt()
        return Rect(
            centerX - width / 2,
            centerY - height / 2,
            centerX + width / 2,
            centerY + height / 2
        )
    }

    private fun stopAnalyzer() {
        if (analyzer != null) {
            // An IOException from stop is printed and swallowed, so both onDestroy and the retry
            // path go on.
            try {
                analyzer?.stop()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        customView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        customView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        customView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        customView?.onStop()
    }

    override fun onDestroy() {
        customView?.onDestroy()
        stopAnalyzer()
        // clickableBottomText lives in ScannerActivity's companion. Clearing it here means no
        // later screen finds this fragment's value.
        ScannerActivity.clickableBottomText = null
        super.onDestroy()
    }

    override fun performAndroidInjection() {}

    // A successful scan whose number isn't 16 digits long is treated as a failed scan
    private val callback = CustomView.OnBcrResultCallback { result ->
        if (result.errorCode != 0 || result.number?.length != 16) {
            // A null number has a null length, which also differs from 16, so it takes this branch
            // as well.
            val warningText = getString(R.string.bcr_warning_text)
            finishAndShowWarning(warningText)
        } else {
            finishWithResult(result.number)
        }
    }

    companion object {
        /**
         * This is the number of analyseFrame passes made on one gallery image before the warning
         * is shown.
         */
        const val SCAN_ATTEMPTS = 3
    }
}
