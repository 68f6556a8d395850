/*
 * Transparent variant of the capture screen. It hands BasePhotoCapture the views from its own
 * layout binding through overridden properties and leaves the capture behaviour to the base class.
 * createFragment builds an instance with its cameraInfo set, and captureText is always null here.
 */
package camera.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.facebook.drawee.view.SimpleDraweeView
import kg.o.nurtelecom.camera.databinding.FragmentTransparentPhotoCaptureBinding

class TransparentPhotoCaptureFragment : BasePhotoCapture() {

    private var _vb: FragmentTransparentPhotoCaptureBinding? = null
    /**
     * The non-null accessor throws if it is read before onCreateView or after onDestroyView.
     */
    private val vb get() = _vb!!

    /**
     * Each view property reads through vb, so the base class may use them only while the view
     * exists.
     */
    override val flPreview: FrameLayout
        get() = vb.flPreview
    override val surfacePreview: PreviewView
        get() = vb.surfacePreview
    override val btnCapture: ImageView
        get() = vb.btnCapture
    override val btnClose: ImageView
        get() = vb.btnClose
    override val btnSwitch: SimpleDraweeView
        get() = vb.btnSwitch
    override val captureText: TextView? = null
    override val description: TextView
        get() = vb.tvDescription
    override val title: TextView
        get() = vb.tvTitle

    companion object {
        fun createFragment(cameraInfo: CameraInfo): TransparentPhotoCaptureFragment {
            return TransparentPhotoCaptureFragment().apply {
                // cameraInfo is assigned directly on the new instance instead of being passed
                // through fragment arguments.
                this.cameraInfo = cameraInfo
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        _vb = FragmentTransparentPhotoCaptureBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _vb = null
    }
}
