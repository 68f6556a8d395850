/*
 * Shows a bottom sheet with an HTML-formatted balance description and an icon loaded from a URL.
 * newInstance puts both strings into the fragment arguments and keeps the two button callbacks in
 * plain fields. setupViews runs from onViewCreated: it reads the arguments and wires each button
 * to run its callback and then dismiss the sheet. onCreateDialog adds a show listener that clears
 * the background of the sheet container, so only the inflated layout's own background is visible.
 */
package wallet.ui.balance.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import bottom_sheet.BaseBottomSheetDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.extension.loadImage
import kg.o.nurtelecom.wallet.databinding.FragmentBalanceInfoBshBinding

class BalanceInfoBSH :
    BaseBottomSheetDialogFragment<FragmentBalanceInfoBshBinding>() {

    private var onCloseBtnClick: (() -> Unit)? = null
    private var onItIsClearBtnClick: (() -> Unit)? = null

    override fun inflateViewBinging(): FragmentBalanceInfoBshBinding =
        FragmentBalanceInfoBshBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Deferred to the show listener so the container lookup happens once the dialog's content
        // is in place, not while the dialog is still being built.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            setupTransparentBackground(sheetDialog)
        }
        return dialog
    }

    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        // If no view with the design_bottom_sheet id is found, the method returns and the default
        // background stays.
        val bottomSheet =
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

    }

    private fun setupViews() {
        vb.btnCancel.setOnClickListener {
            // The safe call means the sheet still dismisses when no callback was stored.
            onCloseBtnClick?.invoke()
            dismiss()
        }

        vb.btnItIsClear.setOnClickListener {
            onItIsClearBtnClick?.invoke()
            dismiss()
        }

        // Each value is applied only when its key is present, so missing arguments leave the
        // layout's default text and image.
        arguments?.let {
            it.getString(BALANCE_DESCRIPTION)?.let { description ->
                vb.tvBalanceDesc.text =
                    HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            it.getString(IMAGE_URL)?.let { imageUrl ->
                vb.ivIcon.loadImage(imageUrl)
            }

        }
    }


    companion object {
        private const val BALANCE_DESCRIPTION = "BALANCE_DESCRIPTION"
        private const val IMAGE_URL = "IMAGE_URL"

        fun newInstance(
            description: String,
            imageUrl: String,
            onCloseBtnClick: () -> Unit,
            onItIsClearBtnClick: () -> Unit
        ): BalanceInfoBSH = BalanceInfoBSH().apply {
            this.onCloseBtnClick = onCloseBtnClick
            this.onItIsClearBtnClick = onItIsClearBtnClick
            // Only the two strings go into the bundle; the callbacks live only in the fields set
            // above.
            arguments = bundleOf(
                BALANCE_DESCRIPTION to description,
                IMAGE_URL to imageUrl
            )
        }
    }
}
