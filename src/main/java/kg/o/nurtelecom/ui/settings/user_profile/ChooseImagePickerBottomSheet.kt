/*
 * Shows a bottom sheet offering camera, gallery and cancel, and every choice dismisses the sheet
 * after acting. The camera choice passes PictureUtils both the host activity and the callback
 * given to newInstance, which receives a file path string. The gallery choice passes only the
 * activity.
 */
package kg.o.nurtelecom.ui.settings.user_profile

import android.os.Bundle
import android.view.View
import bottom_sheet.BaseBottomSheetDialogFragment
import core.extension.setOnSingleClickListener
import core.utils.PictureUtils
import kg.o.nurtelecom.databinding.BottomSheetImagePickerBinding

class ChooseImagePickerBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetImagePickerBinding>() {
    override fun inflateViewBinging(): BottomSheetImagePickerBinding =
        BottomSheetImagePickerBinding.inflate(layoutInflater)

    /**
     * Assigned only in newInstance and not written to any Bundle, so a sheet built any other way
     * keeps null here.
     */
    private var doOnFileCreated: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = vb.apply {
        this.tvCancel.setOnSingleClickListener { dismiss() }

        this.tvOptionCamera.setOnSingleClickListener {
            // The request is made against the host activity rather than this sheet, so the sheet
            // can be dismissed straight away.
            PictureUtils.openCameraWithCheckingPermission(requireActivity(), doOnFileCreated)
            dismiss()
        }
        this.tvOptionGallery.setOnSingleClickListener {
            PictureUtils.openGalleryWithCheckingPermission(requireActivity())
            dismiss()
        }
    }

    companion object {
        fun newInstance(onFileCreated: ((String) -> Unit)? = null): ChooseImagePickerBottomSheet {
            return ChooseImagePickerBottomSheet().apply {
                this.doOnFileCreated = onFileCreated
            }
        }
    }
}
