/*
 * Shows a bonus bottom sheet with a description, an image and one action button, all filled from
 * three strings in its arguments bundle. newInstance puts the strings into arguments and keeps the
 * three callbacks in plain fields. onViewCreated then binds the text and image and wires the close
 * icon and the button. When the dialog is shown, its sheet container is made transparent, and any
 * dismissal ends in the onDismiss callback.
 */
package kg.o.nurtelecom.ui.get_bonus.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import bottom_sheet.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.extension.loadImage
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.BottomSheetGetBonusBinding

class GetBonusBSH : BaseBottomSheetDialogFragment<BottomSheetGetBonusBinding>() {
    companion object {
        private const val BONUS_INFO = "BONUS_INFO"
        private const val IMAGE_URL = "IMAGE_URL"
        private const val BUTTON_TEXT = "BUTTON_TEXT"

        fun newInstance(
            info: String, imageUrl: String, buttonText: String,
            onCloseClick: () -> Unit = {},
            onOkayClick: () -> Unit = {},
            onDismiss: () -> Unit = {}
        ) = GetBonusBSH().apply {
            this.onCloseClick = onCloseClick
            this.onOkayClick = onOkayClick
            this.onDismiss = onDismiss
            arguments = bundleOf(
                BONUS_INFO to info,
                IMAGE_URL to imageUrl,
                BUTTON_TEXT to buttonText
            )
        }
    }

    private var onCloseClick: (() -> Unit)? = null
    private var onOkayClick: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container is looked up only once the dialog is showing, because
        // its view hierarchy exists by then.
        dialog.setOnShowListener { setupTransparentBackground(it) }
        return dialog
    }

    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // If the container is not found, the background is left unchanged.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        // Clearing the container's color means only this layout's own background is drawn.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun inflateViewBinging(): BottomSheetGetBonusBinding {
        return BottomSheetGetBonusBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        vb.run {
            ivClose.setOnClickListener {
                onCloseClick?.invoke()
                // Each tap runs its own callback first and then dismisses, so onDismiss below runs
                // after it as well.
                dismiss()
            }
            btnOkay.setOnClickListener {
                onOkayClick?.invoke()
                dismiss()
            }
            // A missing or null key leaves that view with the layout's default. Inside these run
            // blocks `this` is the string, so the views are reached through vb.
            arguments?.run {
                getString(BONUS_INFO)?.run {
                    vb.tvDescription.text = this
                }
                getString(IMAGE_URL)?.run {
                    vb.imgBonusInfo.loadImage(this, R.drawable.ic_question_cat)
                }
                getString(BUTTON_TEXT)?.run {
                    vb.btnOkay.text = this
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
