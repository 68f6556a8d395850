/*
 * Shows a bottom sheet with save, send and cancel buttons for a QR image. start creates the sheet,
 * sets the bitmap and callbacks, and shows it. Saving and sending both write the bitmap to the
 * gallery through saveToGallery. Every button closes the sheet afterwards.
 */
package wallet.ui.withdrawal.withdrawal

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import extensions.setOnSingleClickListener

import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.BottomSheetSaveQrBinding

/**
 * Offers to save a QR image to the gallery or to send it to another app.
 */
class SaveQRBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set by start before show, and read only when a button is pressed.
     */
    private lateinit var bitmap: Bitmap
    /**
     * All three callbacks start as no-ops until start replaces them.
     */
    private var onSaved: () -> Unit = {}
    private var onError: () -> Unit = {}
    private var onSent: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = BottomSheetSaveQrBinding.inflate(inflater, container, false)
        vb.btnSave.setOnSingleClickListener {
            // A non-null URI means the image is in the gallery. Either way the sheet closes.
            if (saveToGallery() != null) onSaved() else onError()
            dismiss()
        }
        vb.btnSend.setOnSingleClickListener {
            // Sending first saves the image, because the share intent needs a content URI. So a
            // send also leaves a copy in the gallery.
            val uri = saveToGallery()
            if (uri == null) onError() else {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                }, getString(R.string.share)))
                // Runs once the chooser is started, not when another app has actually received the
                // image.
                onSent()
            }
            dismiss()
        }
        vb.btnCancel.setOnSingleClickListener { dismiss() }
        return vb.root
    }

    // The gallery's copy of the image, or null when it could not be written.
    private fun saveToGallery(): Uri? = runCatching {
        // insertImage returns the new image's URI as a string, or null on failure. Thrown
        // exceptions are caught too. Both cases end as null here.
        MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "QR", null)
    }.getOrNull()?.let { Uri.parse(it) }

    companion object {
        /**
         * onSent defaults to a no-op. The sheet is shown under the class's simple name as its tag.
         */
        fun start(
            fragmentManager: FragmentManager,
            bitmap: Bitmap,
            onSaved: () -> Unit,
            onError: () -> Unit,
            onSent: () -> Unit = {}
        ) = SaveQRBottomSheet().apply {
            this.bitmap = bitmap
            this.onSaved = onSaved
            this.onError = onError
            this.onSent = onSent
        }.show(fragmentManager, SaveQRBottomSheet::class.java.simpleName)
    }
}
