/*
 * Camera capture fragment that inflates its layout and exposes its views to BasePhotoCapture
 * through overridden properties; createFragment supplies cameraInfo.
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
import kg.o.nurtelecom.camera.databinding.FragmentPhotoCaptureBinding

class PhotoCapture : BasePhotoCapture() {
    private var _vb: FragmentPhotoCaptureBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the view-backed properties
     * below are valid only while the view exists.
     */
    private val vb: FragmentPhotoCaptureBinding get() = _vb!!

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

    override val captureText: TextView?
        get() = vb.tvHint


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _vb = FragmentPhotoCaptureBinding.inflate(layoutInflater)
        return vb.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view hierarchy.
        _vb = null
    }

    companion object {
        fun createFragment(cameraInfo: CameraInfo): PhotoCapture {
            return PhotoCapture().apply {
                // Set directly on the instance rather than through arguments.
                this.cameraInfo = cameraInfo
            }
        }
    }

}
